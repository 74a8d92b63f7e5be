/*
 * Runs one multiple-question training item. It keeps the view and screen transition from setup(),
 * the play-item use case, and a media player, a stop watch and timers; each of these is wrapped in
 * a pausable holder and is registered in resourcePool while alive. scheduleTrainingItemStart()
 * waits for a delayed completion on uiScheduler. startTrainingItem() builds a fresh stop watch and
 * item timer, routes timer ticks to the view and records the item's start time. Each release
 * method stops its resource, unregisters it and clears its field, and returns at once when nothing
 * is held. setup() and playMultipleQuestionItemUseCase must be assigned before these methods run.
 */
package app.training.multiplequestion.controller.item

import android.media.MediaPlayer
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCaseFactory
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.flavor.ErrorDialogs
import app.lesson.listener.DelayedCompletion
import app.nav.media.MediaPlayerFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.tutorial.training.multiplequestion.MultipleQuestionTutorial
import app.training.pause.MediaPlayerPausable
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.playback.PlaybackFactory
import app.training.session.TrainingSessionId
import app.seldarix.multiplequestion.subitem.SubItemViewModel
import app.ui.helpers.ViewHelpers
import lesson.type.LessonType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel
import jp.studysapurienglish.everyday.R

class VoicePlaybackPresenter(
    val playMultipleQuestionItemUseCaseFactory: PlayItemUseCaseFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val voiceStateUseCase: PlaybackFactory,
    val tutorialStatePreference: MultipleQuestionTutorial,
    private val mediaPlayerFactory: MediaPlayerFactory,
    private val stopWatchFactory: StopWatchFactory,
    @JvmField val timerFactory: TimerFactory,
    private val trainingDelayCompletableFactory: DelayedCompletion,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * Holders created in this class are registered here and removed again by the matching release
     * method.
     */
    @JvmField val resourcePool = PausableRegistry()
    lateinit var view: TrainingView
    lateinit var screenTransition: ScreenTransition

    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingItemDescriptor: TrainingItemDescriptor<MonologueId>

    lateinit var trainingConfigType: LessonType

    var playCount: Int = 0
    /**
     * When true, needAnswering() returns false whatever the use case reports.
     */
    var skipAllowed: Boolean = false
    /**
     * Chooses the startPrereading2() branch: true plays the voice at once, false resumes the item
     * timer instead.
     */
    var autoPlay: Boolean = false

    lateinit var playMultipleQuestionItemUseCase: PlayItemUseCase

    @JvmField var voiceStateViewModel: TrainingVoiceStateViewModel? = null

    @JvmField var pendingItems: List<SubItemViewModel>? = null

    /**
     * True only for a question that has a prereading setting and has neither a selected answer nor
     * a result. For example, question text with a prereading setting and no answer gives true, and
     * the same item with a selected answer gives false.
     */
    fun needPrereading(): Boolean =
        with(playMultipleQuestionItemUseCase) {
            questionText() != null && prereadingSetting() != null && selectedAnswer() == null && answerResult() == null
        }

    /**
     * With skipAllowed false, this is true for an unanswered question without a prereading
     * setting, and also whenever needPrereading() is true. An item that needs prereading therefore
     * also needs answering.
     */
    fun needAnswering(): Boolean =
        !skipAllowed &&
                (with(playMultipleQuestionItemUseCase) {
                    questionText() != null && prereadingSetting() == null && selectedAnswer() == null && answerResult() == null
                } || needPrereading())

    fun releaseMediaPlayer() {
        val holder = mediaPlayerHolder ?: return
        val player = holder.mediaPlayer
        try {
            // isPlaying and stop() can throw IllegalStateException in some player states; the
            // exception is ignored so release() and the unregistering below still run.
            if (player.isPlaying) player.stop()
        } catch (ignore: IllegalStateException) {
        }
        player.release()
        resourcePool.unregister(holder)
        mediaPlayerHolder = null
    }

    /**
     * Written only by preparePlayer() and releaseMediaPlayer(); outside code reads the player
     * through mediaPlayer.
     */
    private var mediaPlayerHolder: MediaPlayerPausable? = null

    fun releasePauseTimer() {
        val holder = pauseTimerHolder ?: return
        holder.timer.stop()
        resourcePool.unregister(holder)
        pauseTimerHolder = null
    }

    @JvmField var pauseTimerHolder: TimerPausable? = null

    fun releaseStopWatch() {
        val holder = stopWatchHolder ?: return
        holder.stopWatch.stop()
        resourcePool.unregister(holder)
        stopWatchHolder = null
    }

    /**
     * Replaced by a new holder on each startTrainingItem() call.
     */
    @JvmField var stopWatchHolder: StopWatchPausable? = null

    fun releaseTimer() {
        val holder = timerHolder ?: return
        holder.timer.stop()
        resourcePool.unregister(holder)
        timerHolder = null
    }

    /**
     * The item countdown; while it is null, startPrereading2() does nothing.
     */
    @JvmField var timerHolder: TimerPausable? = null

    val mediaPlayer: MediaPlayer?
        get() = mediaPlayerHolder?.mediaPlayer

    /**
     * Without a voice state, this returns and keeps any current player. Otherwise the old player
     * is released first, so at most one player holder is registered. The new holder is registered
     * before prepare(), so the IOException path can unregister it through releaseMediaPlayer().
     */
    fun preparePlayer() {
        val voiceStateViewModel = voiceStateViewModel ?: return
        releaseMediaPlayer()
        mediaPlayerFactory.createPlayer().let {
            val holder = MediaPlayerPausable(it)
            resourcePool.register(holder)
            mediaPlayerHolder = holder
            try {
                with(it) {
                    setDataSource(voiceStateViewModel.resolveVoicePath())
                    prepare()
                    // Set only after prepare() succeeds, so a player that failed to prepare never
                    // gets this listener.
                    setOnCompletionListener(PlaybackCompletionListener(this@VoicePlaybackPresenter))
                }
            } catch (e: IOException) {
                // On an IOException the error dialog leaves this screen when dismissed. The
                // unprepared player is released at once.
                releaseMediaPlayer()
                errorHandler.showMessageDialog(view.requireActivity(),
                    R.string.error__media_player_invalid,
                    { _, _ ->
                        screenTransition.transitionTo(view)
                    })
            }
        }
    }

    @JvmField var sessionState: PauseDurationPausable? = null
    /**
     * Holds the subscriptions made by startTrainingItem() and scheduleTrainingItemStart().
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * Uses the same exit as the IOException path: dismissing the dialog transitions away from this
     * view.
     */
    fun showUnknownErrorDialog(e: Throwable) {
        errorHandler.showConfirmDialog(view.requireActivity(), e,
            { _, _ ->
                screenTransition.transitionTo(view)
            })
    }

    /**
     * Needs the timer from startTrainingItem(). With autoPlay, the player is rebuilt on every call
     * and started, and the timer is not resumed in that branch.
     */
    fun startPrereading2() {
        val timer = timerHolder?.timer ?: return
        if (autoPlay) {
            preparePlayer()
            // Null when preparePlayer() lacked a voice state or could not prepare the voice.
            val player = mediaPlayerHolder?.mediaPlayer ?: return
            player.start()
            view.setPlayState(TrainingView.PlayState.Playing)
        } else {
            timer.resume()
        }
    }

    /**
     * Old holders are released before the new ones are created, so repeated calls replace the
     * resources instead of leaving extra ones registered.
     */
    fun startTrainingItem() {
        releaseStopWatch()
        val stopWatch = stopWatchFactory.create().let {
            StopWatchPausable(it)
        }
        resourcePool.register(stopWatch)
        stopWatchHolder = stopWatch
        releaseTimer()
        val timer = timerFactory.create().let {
            TimerPausable(it)
        }
        resourcePool.register(timer)
        timerHolder = timer
        with(playMultipleQuestionItemUseCase) {
            // The countdown starts from the use case's time limit. Each tick's remaining time goes
            // through ItemTimeUpdater to view.updateItemTime.
            timer.timer.reset(getTimeLimit())
            timer.timer.onTickListener = ItemTimeUpdater(this@VoicePlaybackPresenter)
            timer.timer.onFinishListener = ItemTimerFinishAction(this@VoicePlaybackPresenter)
            // The result is observed on uiScheduler. The returned Disposable goes to
            // compositeDisposable through the let below.
            recordStartItemTime()
                .observeOn(uiScheduler)
                .subscribe(PlayRunnable(this@VoicePlaybackPresenter), ErrorConsumer(this@VoicePlaybackPresenter))
        }.let {
            compositeDisposable.add(it)
        }
    }

    /** Whether the circle control is used (small screens). */
    var circleControl: Boolean = false

    var itemNo: Int = 0

    /** Everything the item screen hands over when it is attached. */
    fun setup(
        view: TrainingView,
        screenTransition: ScreenTransition,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<MonologueId>,
        trainingConfigType: LessonType,
        itemNo: Int,
        circleControl: Boolean
    ) {
        // The lateinit fields assigned here throw UninitializedPropertyAccessException if they are
        // read before setup() runs.
        this.view = view
        this.screenTransition = screenTransition
        this.trainingSessionId = trainingSessionId
        this.trainingItemDescriptor = trainingItemDescriptor
        this.trainingConfigType = trainingConfigType
        this.itemNo = itemNo
        this.circleControl = circleControl
    }

    fun shouldShowCircleControl(): Boolean = circleControl

    /** The tutorial is closed: the item starts after the usual delay. */
    fun startItem() = scheduleTrainingItemStart()

    /**
     * Both the completion handler and the error handler receive this presenter, and the
     * subscription is kept in compositeDisposable.
     */
    fun scheduleTrainingItemStart() {
        // 遅延後に問題を開始（失敗時も開始）
        trainingDelayCompletableFactory.completeAfterDelay()
            .observeOn(uiScheduler)
            .subscribe(
                ResetRunnable(this),
                ErrorRetryConsumer(this))
            .let {
                compositeDisposable.add(it)
            }
    }
}
