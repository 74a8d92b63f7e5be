/*
 * Presents the result screen and owns its one active media player. Play and user-voice taps
 * release any previous player and prepare the new one synchronously. The player is registered with
 * the pausable registry so dialogs can pause and resume it. Releasing it stops and frees the
 * player and unregisters it. View, transition, session and descriptor are lateinit and must be
 * assigned before the methods that read them.
 */
package app.ixdetro.result.ui

import android.media.MediaPlayer
import app.flavor.ErrorDialogs
import app.nav.media.MediaPlayerFactory
import app.mileza.training.answer.AnswerTrainingSource
import app.mileza.training.answer.MileZaAnswerStore
import app.mileza.tutorial.TutorialStateRepository
import app.training.pause.MediaPlayerPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.type.LessonType

internal class IxdeTroResultPresenter(
    val playSpellItemsUseCaseFactory: AnswerTrainingSource,
    private val mediaPlayerFactory: MediaPlayerFactory,
    @JvmField val tutorialStateRepository: TutorialStateRepository,
    val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    @JvmField val errorHandler: ErrorDialogs
) {

    /**
     * Read by most methods; using it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: IxdeTroResultView

    lateinit var screenTransition: ScreenTransition

    lateinit var trainingSessionId: TrainingSessionId

    lateinit var trainingDescriptor: TrainingDescriptorV2

    @JvmField var trainingProgress: LessonType? = null

    @JvmField var itemReviewUseCase: MileZaAnswerStore? = null

    /**
     * At most one player is kept, because play releases the previous one before creating the next.
     */
    @JvmField var currentPlayer: MediaPlayerPausable? = null

    lateinit var viewModels: List<IxdeTroItemResultViewModel>

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    @JvmField val mediaPlayerHolderFactory = PausableRegistry()

    /**
     * Does nothing when no player is active. Otherwise it stops the player if it is playing,
     * releases it, removes it from the registry, and clears the field so a second call is a no-op.
     */
    fun releasePlayer() {
        currentPlayer?.run {
            val player = (this.mediaPlayer as MediaPlayer)
            // 再生中は強制的に止める
            if (player.isPlaying) {
                player.stop()
            }

            // プレイヤーを破棄
            player.release()
            mediaPlayerHolderFactory.unregister(this)

            currentPlayer = null
        }
    }

    /** Starts a screen with no rows until the results arrive. */
    fun create() {
        viewModels = emptyList()
    }

    /** The tutorial dialog is gone: playback held for it may run again. */
    fun onDismissTutorialDialog() {
        // Resumes whatever the registry holds, which includes the player registered in play.
        mediaPlayerHolderFactory.resumeForDialog()
    }

    fun onClickPlay(item: IxdeTroItemResultViewModel) {
        // Marked before playback starts, and the completion listener is given the same row.
        item.isPlaying = true
        play(item.soundPath, ExamplePlaybackListener(item, this))
    }

    fun onClickExample(item: IxdeTroItemResultViewModel) {
        // Any running sound is stopped before the example is shown.
        releasePlayer()
        view.showLoading()
    }

    fun onClickTeacherComment(item: IxdeTroItemResultViewModel) {
        releasePlayer()
        view.showLoading()
    }

    fun onClickUserVoice(item: IxdeTroItemResultViewModel) {
        // Rows without a user voice return here, so they are neither expanded nor played.
        val voice = item.userVoiceViewModel ?: return
        item.isExpanded = true
        play(voice.userVoice, UserVoicePlaybackListener(item, this))
    }

    fun changeItemReviewResult(item: IxdeTroItemResultViewModel) {
        // With no store set, the save is skipped but loading is still shown.
        itemReviewUseCase?.saveItemResult(item.ixdeTroItemId, item.isReview)
        view.showLoading()
    }

    private fun play(path: String, onCompletion: MediaPlayer.OnCompletionListener) {
        releasePlayer()
        val player = mediaPlayerFactory.createPlayer()
        try {
            player.setDataSource(path)
            player.setOnCompletionListener(onCompletion)
            // prepare runs synchronously. On failure the new player is released and the error is
            // rethrown, leaving currentPlayer null from the earlier release.
            player.prepare()
        } catch (e: Exception) {
            player.release()
            throw e
        }
        // Registration happens before start, so a dialog shown from now on can pause this
        // playback.
        currentPlayer = MediaPlayerPausable(player).also { mediaPlayerHolderFactory.register(it) }
        player.start()
        view.showLoading()
    }
}
