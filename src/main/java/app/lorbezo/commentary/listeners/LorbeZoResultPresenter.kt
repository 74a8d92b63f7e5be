package app.lorbezo.commentary.listeners

import app.course.lesson.item.playitem.PlayItemUseCase
import app.course.lesson.item.playitem.PlayItemUseCaseFactory
import app.flavor.ErrorDialogs
import app.flavor.pause.PauseDurationRecorderFactory
import lorbezo.item.LorbeZoItemId
import app.review.subitem.SubItemReviewCheckStore
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import kotlin.properties.Delegates

/**
 * Shared state that the listener classes read and write directly through public properties.
 */
class LorbeZoResultPresenter(
  val playLorbeZoItemUseCaseFactory: PlayItemUseCaseFactory,
  val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
  val reviewCheckTutorialStatePreference: SubItemReviewCheckStore,
  val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
  val errorHandler: ErrorDialogs
) {

  /**
   * view and screenTransition must be assigned before any handler runs. Otherwise they throw
   * UninitializedPropertyAccessException.
   */
  lateinit var view: TrainingResultView
  lateinit var screenTransition: ScreenTransition
  var stateStore: TrainingSessionId? = null
  var trainingItem: TrainingItemDescriptor<LorbeZoItemId>? = null
  /**
   * Must be set before PlayItemUseCaseHandler runs.
   */
  lateinit var resultViewModels: List<LorbeZoTrainingSubItemResultViewModel>
  var sentenceCache: PauseDurationPausable? = null
  /**
   * Reading itemNo before assignment throws IllegalStateException.
   */
  var itemNo by Delegates.notNull<Int>()
  val pauseDurations = PausableRegistry()
  lateinit var playItemUseCase: PlayItemUseCase
  val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

}
