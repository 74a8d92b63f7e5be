/*
 * Persists hidden banner ids as one string set in SharedPreferences through PrefsStore, under a
 * fixed preference file name and key.
 */
package app.banner.hidden

import android.content.Context
import app.prefs.PrefsStore

class SharedHiddenBannerStore(
    context: Context
) : PrefsStore(context), HiddenBannerStore {

    /**
     * Replaces the whole stored set rather than merging; apply() writes asynchronously.
     */
    override fun saveHiddenIds(bannerIdSet: Set<String>) {
        this.openEditor()
            .putStringSet(HIDE_ID_SET, bannerIdSet)
            .apply()
    }

    override fun getHiddenIds(): Set<String> {
        // Yields an empty set when nothing is saved yet; requireNotNull throws if null comes back.
        return requireNotNull(getPreferences().getStringSet(HIDE_ID_SET, emptySet()))
    }

    override val prefName: String get() = "remoteConfigTextBannerPreference"

    companion object {
        const val HIDE_ID_SET = "hideIdSet"
    }
}
