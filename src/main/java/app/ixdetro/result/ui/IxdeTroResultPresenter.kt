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
    val ixdeTroResultTutorialUseCase: TutorialStateRepository,
    private val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    private val errorHandler: ErrorDialogs
) {

    /**
     * Must be assigned before a dialog button is pressed, or DialogClickAction fails on the
     * uninitialized property.
     */
    lateinit var view: IxdeTroResultView

    lateinit var screenTransition: ScreenTransition

    lateinit var sessionId: TrainingSessionId

    var trainingDescriptor: TrainingDescriptorV2? = null

    var trainingProgress: LessonType? = null

    var itemReviewUseCase: MileZaAnswerStore? = null

    private var currentPlayer: MediaPlayerPausable? = null

    lateinit var viewModels: List<IxdeTroItemResultViewModel>

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    private val mediaPlayerHolderFactory = PausableRegistry()

    /**
     * Does nothing when no player is held, so repeated calls are harmless.
     */
    fun releasePlayer() {
        currentPlayer?.run {
            // Assumes the held player is a MediaPlayer; any other type throws ClassCastException.
            val player = (this.player as MediaPlayer)
            // 再生中は強制的に止める
            if (player.isPlaying) {
                player.stop()
            }

            // プレイヤーを破棄
            player.release()
            // Unregister after release so the registry no longer holds this player.
            mediaPlayerHolderFactory.unregister(this)

            // Clearing this makes later calls no-ops until a new player is set.
            currentPlayer = null
        }
    }
}
