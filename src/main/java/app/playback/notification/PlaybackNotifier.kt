/*
 * Keeps a playback service's foreground media notification in step with a media session.
 * startForeground posts an idle notification first. After that, every metadata or extras change
 * reported to mediaControllerCallback rebuilds a NotificationState and reposts under the same id,
 * but only when the new state differs from the last one. Button taps come back as broadcasts that
 * intentReceiver turns into transport controls on the same session. This class does not register
 * the public callback, receiver and filter itself, so the owner must hook them up before updates
 * and taps take effect.
 */
package app.playback.notification

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import app.training.audiocollection.session.AudioCollectionSessionId
import app.playback.controller.state.ExtrasBundleReader
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionFatalErrorState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionForcePauseState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionActivity
import jp.studysapurienglish.everyday.R

class PlaybackNotifier(
    val service: Service,
    val mediaSessionToken: MediaSessionCompat.Token,
    val audioCollectionSessionId: AudioCollectionSessionId,
) {
    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(service)
    private val mediaController: MediaControllerCompat = MediaControllerCompat(service, mediaSessionToken)
    /**
     * Last state posted: null until startForeground, then compared with each new state to avoid
     * redundant notify calls.
     */
    private var currentState: NotificationState? = null

    // region mediaControllerCallback
    val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            updateNotification()
        }

        override fun onExtrasChanged(extras: Bundle?) {
            updateNotification()
        }
    }
    // endregion

    // region intentReceiver/intentFilter
    val intentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return

            // only an action matched by exactly one entry counts, otherwise Unknown
            val playbackAction = PlaybackAction.values()
                .filter { it != PlaybackAction.Unknown }
                .filter { service.getString(it.intentActionResId) == action }
                .let { if (it.size == 1) it[0] else null }
                ?: PlaybackAction.Unknown

            // Only the four live entries reach the session. Dimmed entries and Unknown fall
            // through to no-ops, so a broadcast carrying a dimmed action string has no effect.
            when (playbackAction) {
                PlaybackAction.Prev -> mediaController.getTransportControls().skipToPrevious()
                PlaybackAction.Play -> mediaController.getTransportControls().play()
                PlaybackAction.Pause -> mediaController.getTransportControls().pause()
                PlaybackAction.Next -> mediaController.getTransportControls().skipToNext()
                PlaybackAction.PrevDisable -> { /* do nothing */ }
                PlaybackAction.PlayDisable -> { /* do nothing */ }
                PlaybackAction.PauseDisable -> { /* do nothing */ }
                PlaybackAction.NextDisable -> { /* do nothing */ }
                PlaybackAction.Unknown -> { /* do nothing */ }
            }
        }
    }

    /**
     * Registers the action strings of all eight real entries, dimmed ones included, so the
     * receiver is the one that decides to ignore them.
     */
    val intentFilter = IntentFilter().apply {
        PlaybackAction.values()
            .filter { it != PlaybackAction.Unknown }
            .forEach { addAction(service.getString(it.intentActionResId)) }
    }
    // endregion

    private fun updateNotification() {
        // Nothing is posted until the session has both extras and metadata.
        val bundle = mediaController.getExtras() ?: return
        val metadata = mediaController.getMetadata() ?: return
        // Set before ExtrasBundleReader reads the bundle, so that app-defined Parcelable values in
        // it are unmarshalled with the app's class loader.
        bundle.classLoader = service.applicationContext.classLoader

        val extras = ExtrasBundleReader.fromBundle(bundle)
        // Requires an album and a title in the metadata; if either is absent, the !! throws
        // NullPointerException.
        val collectionName: String = metadata.bundle.getCharSequence(MediaMetadataCompat.METADATA_KEY_ALBUM)?.toString()!!
        val trackName: String = metadata.bundle.getCharSequence(MediaMetadataCompat.METADATA_KEY_TITLE)?.toString()!!
        val trackNumber = metadata.bundle.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 0).toInt()

        // Checks run in priority order: fatal error, download error, downloading, force pause,
        // then normal track. With a download in progress and force pause both set, the result is
        // Downloading.
        val newState = when {
            extras.fatalErrorState is PlayAudioCollectionFatalErrorState.HasFatalError -> NotificationState.FatalError(collectionName)
            extras.downloadState is PlayAudioCollectionDownloadState.Error -> NotificationState.DownloadError(collectionName)
            extras.downloadState is PlayAudioCollectionDownloadState.Downloading -> NotificationState.Downloading(
                playWhenReady = extras.playbackState.playWhenReady,
                collectionName = collectionName,
            )
            extras.forcePauseState == PlayAudioCollectionForcePauseState.Paused -> NotificationState.ForcePaused(collectionName)
            else -> {
                NotificationState.Track(
                    playWhenReady = extras.playbackState.playWhenReady,
                    nextButtonEnabled = extras.playbackState.nextButtonEnabled,
                    prevButtonEnabled = extras.playbackState.prevButtonEnabled,
                    collectionName = collectionName,
                    trackName = trackName,
                    trackNumber = trackNumber,
                )
            }
        }
        // Relies on NotificationState's value equality. The null tag and the shared id replace the
        // notification that startForeground posted.
        if (newState != currentState) {
            currentState = newState
            notificationManager.notify(null, NotificationId, createNotification(newState))
        }
    }

    /**
     * Puts the service in the foreground with the idle notification, which the session's updates
     * then replace under the same id.
     */
    fun startForeground() {
        // Recorded so that the first session update is compared against Idle and, since it
        // differs, gets posted.
        currentState = NotificationState.Idle
        service.startForeground(NotificationId, createNotification(NotificationState.Idle))
    }

    private fun createNotification(state: NotificationState) = NotificationCompat.Builder(service, NotificationChannelId).apply {
        setStyle(MediaStyle().run {
            // The list below always holds three entries (prev, play/pause, next), so indices 0 to
            // 2 put every button in the compact view.
            setShowActionsInCompactView(0, 1, 2)
            setMediaSession(mediaSessionToken)
        })
        color = ContextCompat.getColor(service, R.color.brand_ultra)
        setSmallIcon(R.drawable.ico_push_small)
        setContentTitle(state.getTitle(service))
        setContentText(state.getText(service))
        setOngoing(true)
        setShowWhen(false)
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val notificationActions: List<NotificationCompat.Action?> = listOf(
            if (state.hasPrevious()) PlaybackAction.Prev.toAction(service, RequestCode, true) else PlaybackAction.PrevDisable.toAction(service, RequestCode, false),
            if (state.isControlEnabled()) {
                // Play/pause is live only when controls are enabled. For example, Downloading with
                // playWhenReady true gives a live Pause, while ForcePaused gives a dimmed Play.
                if (state.isPlaying()) PlaybackAction.Pause.toAction(service, RequestCode, true) else PlaybackAction.Play.toAction(service, RequestCode, true)
            } else {
                if (state.isPlaying()) PlaybackAction.PauseDisable.toAction(service, RequestCode, false) else PlaybackAction.PlayDisable.toAction(service, RequestCode, false)
            },
            if (state.hasNext()) PlaybackAction.Next.toAction(service, RequestCode, true) else PlaybackAction.NextDisable.toAction(service, RequestCode, false)
        )
        // Adds straight to the builder's action list in slot order, which matches the compact-view
        // indices.
        notificationActions.filterNotNull().forEach { mActions.add(it) }

        val intent = PlayAudioCollectionActivity.createIntent(service, audioCollectionSessionId).apply {
            // SINGLE_TOP with CLEAR_TOP brings an existing instance of the activity to the front
            // instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Shares RequestCode with the broadcast buttons, but their intents differ in kind and
        // action, so FLAG_CANCEL_CURRENT replaces only the earlier copy of this same activity
        // intent.
        setContentIntent(PendingIntent.getActivity(service, RequestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT))
    }.build()

    companion object {
        private const val NotificationId = 1991
        private const val NotificationChannelId = "normemex"
        private const val RequestCode = 831
    }
}
