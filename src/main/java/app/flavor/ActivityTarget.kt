/*
 * Declares an activity target that can be enabled, visible and resolved to a class.
 */
package app.flavor

import android.app.Activity

interface ActivityTarget {
    fun isEnabled(): Boolean
    fun getActivityClass(): Class<out Activity>?
    fun isVisible(): Boolean
}
