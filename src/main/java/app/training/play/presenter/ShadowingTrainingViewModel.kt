/*
 * Holds the subtitle display state for a shadowing training screen, with equality based only on
 * manner mode. enabled is the current setting, everEnabled stays true once it has been set, and
 * initSubtitle records that the first item's default has been applied.
 */
package app.training.play.presenter

import app.ui.base2.BaseScreenHelper

class ShadowingTrainingViewModel(
    val isMannerMode: Boolean
) : BaseScreenHelper() {

    @JvmField
    var enabled: Boolean = false

    val isEnabled: Boolean get() = enabled

    /** Set once the subtitle has taken the first item's default. */
    @JvmField
    var subtitleInitialized: Boolean = false

    fun initSubtitle(show: Boolean) {
        // Uses setEnabled, so a true default also sets everEnabled.
        subtitleInitialized = true
        setEnabled(show)
    }

    /**
     * Becomes true on the first setEnabled(true), and nothing in this class ever clears it.
     */
    @JvmField
    var everEnabled: Boolean = false

    @JvmField
    var pending: Boolean = false

    fun setEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            everEnabled = true
        }
        enabled = isEnabled
    }

    /**
     * Only isMannerMode counts, so two instances with different subtitle flags compare equal and
     * share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowingTrainingViewModel) return false
        val that = other
        return this.isMannerMode == that.isMannerMode
    }

    override fun hashCode(): Int {
        val hashCode = if (this.isMannerMode) 1 else 0
        return hashCode
    }

    override fun toString(): String {
        return "ShadowingTrainingViewModel(isMannerMode=${this.isMannerMode})"
    }
}
