/*
 * Drives audio collection playback for a view: each requested track is downloaded through a
 * per-track progress subject, looked up once that download completes, and prepared on the wrapped
 * player, while the following track is prefetched. Download and lookup results come back on
 * uiScheduler and are reported to the PlayAudioCollectionView. The caller must set audioCollection
 * and sessionId first: with audioCollection null the methods report a fatal error, and with
 * sessionId null no download starts. publishPlaybackState reads the player, the subjects map and
 * the cached track contents to build one snapshot, and release ends every subscription.
 */
package app.playback.controller

import app.audio.playback.AudioPlayback
import app.audio.playlist.AudioCollectionRepositories
import app.audio.usecase.download.AudioTrackLookup
import app.audiocollection.result.track.AudioSessionDependencies
import app.normemex.model.speed.VoiceSpeed
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.PhraseContent
import app.media.PlaybackListener
import app.media.player.ExoPlayerWrapper
import app.nav.media.PlayerFactory
import app.nav.media.StopWatchFactory
import app.progress.Progress
import app.training.audiocollection.session.AudioCollectionSessionId
import app.ui.handler.StopwatchState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.Duration
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.trainingautolistening.domain.TrainingNormeMexModuleException
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionDownloadState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionFatalErrorState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionPlaybackState
import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.metadata.PlayAudioCollectionMetadata

class PlayAudioCollectionPresenter(
    private val playAudioCollectionUseCaseFactory: AudioCollectionRepositories,
    private val startDownloadAudioTrackIfNeedUseCase: AudioSessionDependencies,
    private val getAudioTrackUseCase: AudioTrackLookup,
    ecpAudioExoPlayerFactory: PlayerFactory,
    stopWatchFactory: StopWatchFactory,
    private val uiScheduler: Scheduler,
    private val service: PlayAudioCollectionView,
    private val mediaSleepController: PlaybackListener
) {
    interface PlayAudioCollectionPresenterListener

    companion object {
        /**
         * Handed to prepareWithSilence with each prepared track; three seconds.
         */
        private val DELAY = Duration.ofSeconds(3)

        /**
         * Builds one playback state snapshot from the player, the download subjects and the cached
         * track content and pushes it to the view; with no audioCollection it reports a fatal
         * error instead.
         */
        fun publishPlaybackState(presenter: PlayAudioCollectionPresenter) {
            val playback = presenter.audioCollection
            if (playback == null) {
                presenter.service.showFatalError(
                    PlayAudioCollectionFatalErrorState.HasFatalError(IllegalStateException())
                )
                return
            }
            // Active when the player is set to play or has moved past position 0; a stopped player
            // at position 0 gives currentPosition -1.
            val isActive = presenter.audioPlayer.playWhenReady ||
                presenter.audioPlayer.currentPosition > 0

            val downloadProgress = presenter.audioTrackSubjects[playback.getState().id]
            // True only once the track's subject has completed; a track never requested, still
            // downloading or failed gives false.
            val isTrackAvailable = downloadProgress?.hasComplete() ?: false

            val phraseContent = presenter.audioTrackInfos[playback.getState().id]
            // Falls back to NORMAL when no PhraseContent is cached for this id, which holds until
            // playAudioTrack's lookup succeeds, or when the call yields null.
            val voiceSpeed = phraseContent?.let { playback.getMediaSource(it) } ?: VoiceSpeed.NORMAL
            val repeatMode = playback.repeatMode
            val currentPosition = if (isActive) presenter.audioPlayer.halfWindowIndex else -1
            val playWhenReady = presenter.audioPlayer.playWhenReady
            val isPlaying = presenter.audioPlayer.isPlaying
            // True when the track has finished downloading but the collection reports that it is
            // not playing.
            val isForcePlaying = isTrackAvailable && playback.isPlaying().not()
            val isDownloading = isTrackAvailable &&
                (playback.isReady().not() || presenter.audioPlayer.halfWindowIndex > 0)
            // Both flags stay false until the track's content is cached.
            val hasHint = phraseContent?.getHints() != null
            val hasMyNote = phraseContent?.getNotes() != null
            presenter.service.showPlaybackState(
                PlayAudioCollectionPlaybackState(
                    playback.getState().id,
                    voiceSpeed,
                    repeatMode,
                    currentPosition,
                    playWhenReady,
                    isPlaying,
                    isForcePlaying,
                    isDownloading,
                    hasHint,
                    hasMyNote
                )
            )
        }
    }

    /**
     * Holds every download and lookup subscription; after release disposes it, RxJava disposes
     * anything added later at once, so late calls start nothing.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The current track's lookup chain, kept apart so the next playAudioTrack can cancel just that
     * one while prefetch downloads keep running.
     */
    private var trackDisposable: Disposable? = null
    /**
     * Created once per presenter; both listeners receive this presenter so player events can call
     * back into it.
     */
    @JvmField val audioPlayer: ExoPlayerWrapper =
        ecpAudioExoPlayerFactory.createPlayer(mediaSleepController)
            .apply {
                addPlaybackListener(PlaybackControlHandler(this@PlayAudioCollectionPresenter))
                addListener(PlayerEventListener(this@PlayAudioCollectionPresenter))
            }

    /**
     * Times play between recordPlayback calls; its accumulated milliseconds become the seek
     * offset.
     */
    private val stopWatch: StopwatchState = StopwatchState()

    /**
     * One subject per track, and entries are never removed. A second request for the same id
     * reuses the first subject unless that download failed, so each track downloads once per
     * presenter unless it fails.
     */
    private val audioTrackSubjects: MutableMap<AudioTrackId, PublishSubject<Progress>> = mutableMapOf()

    /**
     * Filled only after a successful lookup in playAudioTrack; publishPlaybackState reads it for
     * speed, hints and notes.
     */
    private val audioTrackInfos: MutableMap<AudioTrackId, PhraseContent> = mutableMapOf()

    /**
     * Needed by downloadAudioTrack, which does nothing while it is null.
     */
    var sessionId: AudioCollectionSessionId? = null

    /**
     * Re-read on each call and again inside the lookup callback, since this public var can be
     * replaced or cleared in between.
     */
    var audioCollection: AudioPlayback? = null

    fun skipToNext() {
        val playback = audioCollection
        if (playback == null) {
            service.showFatalError(
                PlayAudioCollectionFatalErrorState.HasFatalError(IllegalStateException())
            )
            return
        }

        // A collection that is already playing is left as it is.
        if (playback.isPlaying()) return

        // 再生されていないので再生開始する
        playback.play()
        // The id is read after play(), so it reflects the state that play() leaves.
        playAudioTrack(playback.getState().id)
    }

    fun playAudioTrack(audioTrackId: AudioTrackId) {
        // Stopping first and removing the previous lookup subscription, which remove also
        // disposes, keeps a slower earlier lookup from preparing its track over this one.
        this.audioPlayer.stop()
        trackDisposable?.let { compositeDisposable.remove(it) }
        trackDisposable = null

        // オーディオコレクションの再生管理機能を確認する
        val playback = audioCollection
        if (playback == null) {
            service.showFatalError(
                PlayAudioCollectionFatalErrorState.HasFatalError(IllegalStateException())
            )
        } else {
            // 再生中のメタデータを表示する
            val metadata = PlayAudioCollectionMetadata(
                playback.getTrackName(),
                playback.getState().name,
                playback.getState().order
            )
            service.showMetadata(metadata)
        }

        // 再生対象のオーディオトラックをダウンロードする
        downloadAudioTrack(audioTrackId)

        // ダウンロードの開始／停止を監視する
        val downloadProgress = audioTrackSubjects[audioTrackId]
        // Null when sessionId is unset and this track was never requested, because
        // downloadAudioTrack then creates no subject.
        if (downloadProgress == null) {
            service.showFatalError(
                PlayAudioCollectionFatalErrorState.HasFatalError(IllegalStateException())
            )
            return
        }

        // A PublishSubject does not replay: progress sent before this subscription is lost, but a
        // completed subject completes the new subscriber at once, so a prefetched track goes
        // straight to the lookup.
        val flow01 = downloadProgress
            .doOnSubscribe { service.updateDownloadState(PlayAudioCollectionDownloadState.Downloading(Progress(0))) }
            .doOnNext { service.updateDownloadState(PlayAudioCollectionDownloadState.Downloading(it)) }
            .doOnComplete { service.updateDownloadState(PlayAudioCollectionDownloadState.NotDownloading) }
            .ignoreElements()

        // The lookup runs only after the download completes, and its result is delivered on
        // uiScheduler.
        val flow02 = flow01
            .andThen(getAudioTrackUseCase(audioTrackId))
            .observeOn(uiScheduler)

        // An error from either the download or the lookup reaches the same handler and is shown as
        // BackgroundDownloadFailed; the subscription is also kept in trackDisposable so the next
        // call can cancel it.
        compositeDisposable.add(
            flow02.subscribe(
                { track: PhraseContent ->
                    // オーディオトラックの情報を保持する
                    val nowPlayback = audioCollection
                    if (nowPlayback == null) {
                        service.showFatalError(
                            PlayAudioCollectionFatalErrorState.HasFatalError(IllegalStateException())
                        )
                    } else {
                        // Cached before preparing, so publishPlaybackState can read hints, notes
                        // and speed for this id.
                        audioTrackInfos[track.id] = track

                        // オーディオトラックを再生する
                        val trackIds = nowPlayback.getTrackIds(track)
                        audioPlayer.prepareWithSilence(trackIds, DELAY)

                        // 次のオーディオトラックをダウンロードする
                        val nextId = nowPlayback.getCurrentTrack()
                        if (nextId != null) {
                            // Prefetches the next track; a track whose subject has not failed is
                            // skipped.
                            downloadAudioTrack(nextId.id)
                        }
                    }
                },
                { service.updateDownloadState(PlayAudioCollectionDownloadState.Error(TrainingNormeMexModuleException.BackgroundDownloadFailed)) }
            ).also { trackDisposable = it }
        )
    }

    /**
     * On play it starts the stopwatch; on pause it stops it and seeks the collection to the
     * accumulated time, so 4500 accumulated milliseconds give a 4.5 s offset for this id.
     */
    fun recordPlayback(audioTrackId: AudioTrackId, playWhenReady: Boolean) {
        val playback = audioCollection
        if (playback == null) {
            service.showFatalError(
                PlayAudioCollectionFatalErrorState.HasFatalError(IllegalStateException())
            )
            return
        }
        if (playWhenReady) {
            stopWatch.start()
        } else {
            stopWatch.stop()
            val timeOffset = Duration.ofMillis(stopWatch.accumulated)
            playback.seekTo(audioTrackId, timeOffset)
        }
    }

    /**
     * The subject is created before this returns, so playAudioTrack finds it in the map straight
     * after the call.
     */
    fun downloadAudioTrack(audioTrackId: AudioTrackId) {
        val theSessionId = sessionId ?: return

        // A track with an existing subject that is running or done is never downloaded
        // again; a failed one is downloaded anew.
        if (audioTrackSubjects[audioTrackId]?.hasThrowable() == false) { return }

        // オーディオトラックのダウンロード状況を監視する
        val downloadProgress = PublishSubject.create<Progress>()
        // Overwrites a failed subject, if any; the map holds one entry per track id.
        audioTrackSubjects[audioTrackId] = downloadProgress

        // オーディオトラックのダウンロードを開始する
        val flow01 = startDownloadAudioTrackIfNeedUseCase(theSessionId, audioTrackId)
            .throttleFirst(100L, TimeUnit.MILLISECONDS)
        // Progress is thinned to the first value in each 100 ms window; completion and errors pass
        // straight into the subject, and an error marks it failed so a later request downloads the
        // track again.
        compositeDisposable.add(flow01.subscribe(
            { downloadProgress.onNext(it) },
            { downloadProgress.onError(it) },
            { downloadProgress.onComplete() }
        ))
    }

    /** Drops the download and track-lookup subscriptions, so none reaches the destroyed service or its released player. */
    fun release() = compositeDisposable.dispose()
}
