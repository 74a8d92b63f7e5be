/*
 * Lists each notification button in a live and a dimmed variant, pairing a drawable, a label
 * resource and a resource holding the broadcast action string. PlaybackNotifier picks one entry
 * per slot and calls toAction to build the button. Its receiver maps incoming broadcast actions
 * back to entries by comparing those strings.
 */
package app.playback.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import jp.studysapurienglish.everyday.R

enum class PlaybackAction(
    @DrawableRes val iconResId: Int,
    val titleResId: Int,
    val intentActionResId: Int,
) {
    Prev(
        iconResId = R.drawable.ico_notification_player_prev,
        titleResId = R.string.playback_action__action_title_prev,
        intentActionResId = R.string.playback_action__intent_action_prev,
    ),
    /**
     * Dimmed variants share the live label but have their own icon and action string, so the
     * receiver can tell them apart and ignore them.
     */
    PrevDisable(
        iconResId = R.drawable.ico_notification_player_prev_disable,
        titleResId = R.string.playback_action__action_title_prev,
        intentActionResId = R.string.playback_action__intent_action_prev_disable,
    ),
    Play(
        iconResId = R.drawable.ico_notification_player_play,
        titleResId = R.string.playback_action__action_title_play,
        intentActionResId = R.string.playback_action__intent_action_play,
    ),
    PlayDisable(
        iconResId = R.drawable.ico_notification_player_play_disable,
        titleResId = R.string.playback_action__action_title_play,
        intentActionResId = R.string.playback_action__intent_action_play_disable,
    ),
    Pause(
        iconResId = R.drawable.ico_notification_player_pause,
        titleResId = R.string.playback_action__action_title_pause,
        intentActionResId = R.string.playback_action__intent_action_pause,
    ),
    PauseDisable(
        iconResId = R.drawable.ico_notification_player_pause_disable,
        titleResId = R.string.playback_action__action_title_pause,
        intentActionResId = R.string.playback_action__intent_action_pause_disable,
    ),
    Next(
        iconResId = R.drawable.ico_notification_player_next,
        titleResId = R.string.playback_action__action_title_next,
        intentActionResId = R.string.playback_action__intent_action_next,
    ),
    NextDisable(
        iconResId = R.drawable.ico_notification_player_next_disable,
        titleResId = R.string.playback_action__action_title_next,
        intentActionResId = R.string.playback_action__intent_action_next_disable,
    ),
    /**
     * Holds -1 for every id, which is not a resource. Callers filter it out before any getString,
     * and the receiver falls back to it for unmatched actions.
     */
    Unknown(
        iconResId = -1,
        titleResId = -1,
        intentActionResId = -1,
    ),
    ;

    /**
     * When enabled, the button broadcasts its action string limited to this app's package, and
     * FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code and
     * action. When disabled, the action gets no intent, so tapping it does nothing.
     */
    fun toAction(context: Context, requestCode: Int, enabled: Boolean) = NotificationCompat.Action(
        iconResId,
        context.getString(titleResId),
        if (enabled) {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(context.getString(intentActionResId)).setPackage(context.packageName),
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        } else null
    )

    companion object
}
