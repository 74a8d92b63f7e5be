/*
 * Persists the log session's current ID, previous ID and timestamp in the preference file
 * "logSession". Each value is read back with a default when it is absent: an empty string for the
 * IDs and 0 for the time.
 */
package app.analytics.preference.store

import android.content.Context
import app.prefs.PrefsStore

class LogSessionPreference(context: Context) : PrefsStore(context) {

    override val prefName: String = "logSession"

    var preSessionId: String
        get() = preferences.getString("preSessionId", "").orEmpty()
        set(value) = preferences.setValue(LogSessionPreference::preSessionId, value)

    var sessionId: String
        get() = preferences.getString("sessionId", "").orEmpty()
        set(value) = preferences.setValue(LogSessionPreference::sessionId, value)

    /**
     * Reads 0 before any write, so the 30-minute check in the refresh use case treats an unstored
     * session as expired.
     */
    var sessionTimestamp: Long
        get() = preferences.getLong("sessionTimestamp", 0L)
        set(value) = preferences.setValue(LogSessionPreference::sessionTimestamp, value)
}
