/*
 * Stores the chosen playback speed as its enum name in the "playbackSpeed" preferences file.
 */
package app.movie.preference

import android.content.Context
import androidx.core.content.edit
import app.movie.data.PlaybackSpeed
import app.prefs.PrefsStore

class PlaybackSpeedPreference(context: Context) : PrefsStore(context) {
    override val prefName: String
        get() = "playbackSpeed"

    /**
     * Reads fall back to NORMAL when nothing is stored, and a stored name with no matching
     * constant makes valueOf throw. The getter and setter must use the same key, and writes go
     * through edit's default apply.
     */
    var playbackSpeed: PlaybackSpeed
        get() = PlaybackSpeed.valueOf(requireNotNull(preferences.getString("playbackCpeedName", PlaybackSpeed.NORMAL.name)))
        set(value) = preferences.edit { putString("playbackCpeedName", value.name) }
}
