/*
 * Runs one audio collection session at a time inside a media browser service. onCreate must run
 * first: it injects the dependencies, creates the media session and builds the presenter with this
 * service as its view. onStartCommand hands a new session id to startSession, which swaps the
 * notifier and loads the playlist before playing. Controller commands arrive through
 * sessionCallback and drive the presenter and its player. The presenter reports back through the
 * PlayAudioCollectionView methods, which publish metadata, playback state and named state extras
 * on the media session.
 */
package jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import app.audio.playback.AudioPlayback
import app.audio.playlist.AudioCollectionRepositories
import app.audio.playlist.ResultFetcher
import app.audio.usecase.download.AudioTrackLookup
import app.audiocollection.result.track.AudioSessionDependencies
import app.course.model.audio.track.AudioTrackId
import app.nav.media.PlayerFactory
import app.nav.media.StopWatchFactory
import app.normemex.model.repeat.RepeatMode
import app.normemex.model.speed.VoiceSpeed
import app.normemex.view.NormeMexView
import app.playback.controller.AudioFocusListener
import app.playback.controller.PlayAudioCollectionPresenter
import app.playback.controller.PlayAudioCollectionSleepController
import app.playback.controller.PlayAudioCollectionView
import app.playback.notification.PlaybackNotifier
import app.training.audiocollection.session.AudioCollectionSessionId
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionFatalErrorState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionForcePauseState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionPlaybackState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.metadata.PlayAudioCollectionMetadata
import jp.studysapurienglish.everyday.R

/**
 * Plays an audio collection session in the background. PlayAudioCollectionActivity starts it with
 * the session id ("audioCollectionSessionId"); PlayAudioCollectionFragment connects through
 * MediaBrowserCompat and reads the media session's metadata and extras (ExtrasBundleReader), and
 * sends transport controls and the custom actions of PlayAudioCollectionFragment.sendPlaybackEvent.
 * Playback runs through PlayAudioCollectionPresenter (the app's ExoPlayer wrapper); PlaybackNotifier
 * keeps the media notification in step with the session.
 */
class NormeMexPlayAudioCollectionService : MediaBrowserServiceCompat(), PlayAudioCollectionView {

    /**
     * Filled by injectPlayAudioCollectionService in onCreate; they must be set before the
     * presenter is built from them a few lines later.
     */
    @Inject lateinit var audioCollectionRepositories: AudioCollectionRepositories
    @Inject internal lateinit var audioSessionDependencies: AudioSessionDependencies
    @Inject lateinit var audioTrackLookup: AudioTrackLookup
    @Inject lateinit var playerFactory: PlayerFactory
    @Inject lateinit var stopWatchFactory: StopWatchFactory

    /**
     * Like presenter and audioManager, this is assigned in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var presenter: PlayAudioCollectionPresenter
    private lateinit var audioManager: AudioManager
    /**
     * The same instance is passed to requestAudioFocus in onPlay and to abandonAudioFocus in
     * onDestroy; abandoning with a different listener would leave the focus held.
     */
    private val audioFocusListener = AudioFocusListener(this)
    /**
     * Both stay null until the first startSession and are replaced by each later one.
     */
    private var notifier: PlaybackNotifier? = null
    private var notifierController: MediaControllerCompat? = null
    /**
     * Collects every state published so far under its key; each publish sends a copy, so the
     * session never holds this live bundle.
     */
    private val stateExtras = Bundle()
    /**
     * Holds the playlist loads and custom-action loads; disposing it in onDestroy keeps their
     * callbacks from touching a released player.
     */
    private val disposables = CompositeDisposable()

    /**
     * Throws if called before onCreate has assigned the presenter.
     */
    fun presenter(): PlayAudioCollectionPresenter = presenter

    override fun onCreate() {
        super.onCreate()
        (application as ContainerApplication).getComponent(NormeMexView::class.java)
            .injectPlayAudioCollectionService(this)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The callback must be set and the session active before controllers can deliver play,
        // pause and custom actions.
        mediaSession = MediaSessionCompat(this, "NormeMexPlayAudioCollectionService").apply {
            setCallback(sessionCallback)
            isActive = true
        }
        // Browser clients that connect get this token and build their controllers from it.
        sessionToken = mediaSession.sessionToken
        // The main-thread scheduler and this service as view mean the presenter's show* calls come
        // back here on the main thread.
        presenter = PlayAudioCollectionPresenter(
            audioCollectionRepositories,
            audioSessionDependencies,
            audioTrackLookup,
            playerFactory,
            stopWatchFactory,
            AndroidSchedulers.mainThread(),
            this,
            PlayAudioCollectionSleepController(this)
        )
        // Notification channels exist only from API 26; the channel is created here, before any
        // startSession can post the notification. Low importance keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.manage_local_storage__auto_listening), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /**
     * A missing id or the id already playing changes nothing. For example, a second start with the
     * same id leaves the current playback running. START_NOT_STICKY stops the system from
     * recreating the service with a null intent after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val sessionId = intent?.getSerializableExtra("audioCollectionSessionId") as? AudioCollectionSessionId
        if (sessionId != null && sessionId != presenter.sessionId) {
            startSession(sessionId)
        }
        return START_NOT_STICKY
    }

    /** Loads the session's playlist, then plays its current track; the notification follows the session. */
    private fun startSession(sessionId: AudioCollectionSessionId) {
        // Set before the load, so showAudioTrack already compares against the new id while the
        // playlist is still loading.
        presenter.sessionId = sessionId
        // The old notifier's receiver and controller callback are removed first; otherwise both
        // notifiers would keep reacting to broadcasts and session changes.
        notifier?.let { old ->
            unregisterReceiver(old.intentReceiver)
            notifierController?.unregisterCallback(old.mediaControllerCallback)
        }
        notifier = PlaybackNotifier(this, mediaSession.sessionToken, sessionId).also { newNotifier ->
            registerReceiver(newNotifier.intentReceiver, newNotifier.intentFilter)
            // Started as a foreground service: it keeps playing, with its media notification, once the app leaves the foreground.
            newNotifier.startForeground()
            // This controller sits on the service's own session, so the notifier hears every state
            // and metadata change the service publishes.
            notifierController = MediaControllerCompat(this, mediaSession.sessionToken).also {
                it.registerCallback(newNotifier.mediaControllerCallback)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val playlist = audioCollectionRepositories.sessionRepository.loadSession(sessionId)
            .flatMap { session -> ResultFetcher(audioCollectionRepositories).apply(session) as Single<AudioPlayback> }
            .observeOn(AndroidSchedulers.mainThread())
        // audioCollection is set before the first track plays; until then onSkipToPrevious and
        // onCustomAction return without doing anything. A failed load becomes a fatal-error extra.
        disposables.add(playlist.subscribe(
            { playback ->
                presenter.audioCollection = playback
                // Plays the track the loaded playback reports as current.
                presenter.playAudioTrack(playback.getState().id)
            },
            { showFatalError(PlayAudioCollectionFatalErrorState.HasFatalError(it)) }
        ))
    }

    /**
     * Every client gets the same root with no extras, whatever package or hints it sends.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(MEDIA_ROOT_ID, null)

    /** The session plays one collection at a time and offers nothing to browse. */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The result is sent at once and is always empty.
        result.sendResult(mutableListOf())
    }

    /**
     * Pending loads are disposed first, so no subscriber runs against the player released below.
     */
    override fun onDestroy() {
        disposables.dispose()
        presenter.release()
        // Receiver and callback belong to the last notifier only; earlier ones were already
        // removed in startSession.
        notifier?.let {
            unregisterReceiver(it.intentReceiver)
            notifierController?.unregisterCallback(it.mediaControllerCallback)
        }
        audioManager.abandonAudioFocus(audioFocusListener)
        presenter.audioPlayer.stop()
        presenter.audioPlayer.release()
        // The session is made inactive before it is released, and stopForeground(true) also
        // removes the media notification.
        mediaSession.isActive = false
        mediaSession.release()
        stopForeground(true)
        super.onDestroy()
    }

    /** Stores one state under its key and republishes the extras once a playback state exists. */
    fun putStateExtra(key: String, value: Parcelable) {
        // The value is stored even when nothing is published yet. For example, a fatal error
        // stored before any playback state stays hidden until the first showPlaybackState, which
        // then publishes it together with the playback state.
        stateExtras.putParcelable(key, value)
        if (stateExtras.containsKey(PLAYBACK_STATE_KEY)) {
            mediaSession.setExtras(Bundle(stateExtras))
        }
    }

    private val sessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            // Playback starts only when focus is granted; a denied request leaves the player
            // paused and sends nothing back.
            val focus = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            if (focus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                presenter.audioPlayer.playWhenReady = true
            }
        }

        override fun onPause() {
            // Pausing keeps the audio focus; it is given up only in onDestroy.
            presenter.audioPlayer.playWhenReady = false
        }

        override fun onSkipToNext() {
            presenter.skipToNext()
        }

        override fun onSkipToPrevious() {
            // Before a playlist has loaded this does nothing. Afterwards it pauses and replays the
            // track the playback reports as current.
            val playback = presenter.audioCollection ?: return
            playback.pause()
            presenter.playAudioTrack(playback.getState().id)
        }

        override fun onStop() {
            // Stop ends the whole service; onDestroy then releases the player and the session.
            finish()
        }

        override fun onCustomAction(action: String, extras: Bundle?) {
            // Every custom action is ignored until a playlist has loaded, and unknown action names
            // fall through the when without effect.
            val playback = presenter.audioCollection ?: return
            when (action) {
                "RetryDownload" -> presenter.playAudioTrack(playback.getState().id)
                "CancelDownload" -> {
                    // Cancelling pauses the player and publishes NotDownloading; the track stays
                    // current, so RetryDownload can start it again.
                    presenter.audioPlayer.playWhenReady = false
                    updateDownloadState(PlayAudioCollectionDownloadState.NotDownloading)
                }
                "ForcePause" -> {
                    presenter.audioPlayer.playWhenReady = false
                    showForcePause(PlayAudioCollectionForcePauseState.Paused)
                }
                "CancelForcePause" -> showForcePause(PlayAudioCollectionForcePauseState.NotPaused)
                "ChangeVoiceSpeed" -> {
                    // A missing or wrongly typed speed extra ends the action silently. Otherwise
                    // the playlist reloads at that speed and the current track plays again.
                    val voiceSpeed = extras?.getSerializable("KEY_VOICE_SPEED") as? VoiceSpeed ?: return
                    disposables.add(playback.load(voiceSpeed).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ presenter.playAudioTrack(playback.getState().id) }, { showFatalError(PlayAudioCollectionFatalErrorState.HasFatalError(it)) }))
                }
                "ChangeRepeatMode" -> {
                    // Changing the repeat mode prepares the playback again and only republishes
                    // the state; the current track is not restarted.
                    val repeatMode = extras?.getSerializable("KEY_REPEAT_MODE") as? RepeatMode ?: return
                    disposables.add(playback.prepareForPlayback(repeatMode).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ PlayAudioCollectionPresenter.publishPlaybackState(presenter) }, { showFatalError(PlayAudioCollectionFatalErrorState.HasFatalError(it)) }))
                }
            }
        }
    }

    // region PlayAudioCollectionView

    override fun currentIndex(): Int = presenter.audioPlayer.halfWindowIndex

    /**
     * The album, the title and the track number (widened to Long) are the only metadata keys set.
     */
    override fun showMetadata(metadata: PlayAudioCollectionMetadata) {
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, metadata.album)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, metadata.title)
                .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, metadata.trackNo.toLong())
                .build()
        )
    }

    /**
     * Requests for any other session are ignored, so a late callback from a replaced session
     * cannot change the playing track.
     */
    override fun showAudioTrack(sessionId: AudioCollectionSessionId, audioTrackId: AudioTrackId) {
        if (sessionId == presenter.sessionId) presenter.playAudioTrack(audioTrackId)
    }

    /**
     * This key, like those of the download and fatal-error states, is the one clients use to read
     * the state back from the extras.
     */
    override fun showForcePause(state: PlayAudioCollectionForcePauseState) {
        putStateExtra("PlayAudioCollectionForcePauseState", state)
    }

    override fun updateDownloadState(state: PlayAudioCollectionDownloadState) {
        putStateExtra("PlayAudioCollectionDownloadState", state)
    }

    /**
     * Paused covers every state in which playWhenReady is false. The position comes from the
     * player and the rate is always 1, whatever the voice speed is.
     */
    override fun showPlaybackState(state: PlayAudioCollectionPlaybackState) {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(
                    if (state.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                    presenter.audioPlayer.currentPosition,
                    1f
                )
                .build()
        )
        // Stored after the playback state is set; the first call is what allows the extras to be
        // published at all.
        putStateExtra(PLAYBACK_STATE_KEY, state)
    }

    override fun showFatalError(state: PlayAudioCollectionFatalErrorState) {
        putStateExtra("PlayAudioCollectionFatalErrorState", state)
    }

    override fun finish() {
        // Stopping the service leads to onDestroy, which does all the releasing.
        stopSelf()
    }

    // endregion

    companion object {
        /** Read by AudioFocusListener. */
        const val defaultId = 0
        /**
         * Returned by onGetRoot to every client; onLoadChildren never lists anything under it.
         */
        private const val MEDIA_ROOT_ID = "normemex_root"
        /**
         * putStateExtra publishes the extras only once this key is present.
         */
        private const val PLAYBACK_STATE_KEY = "PlayAudioCollectionPlaybackState"
        /** PlaybackNotifier posts on this channel. */
        private const val NOTIFICATION_CHANNEL_ID = "normemex"
    }
}
