/*
 * Drives the lesson result screen. loadLessonResult zips the result, the last-in-group check and
 * the AlnoTra status and hands them to LessonResultLoadedLambda. openNextLesson resolves the next
 * step through NextLessonMapper and LessonNavigationLambda. view, screenTransition and
 * lessonDescriptor are lateinit and must be set before either call, because both read
 * lessonDescriptor and the callbacks use view and screenTransition. Each subscription joins
 * compositeDisposable, and results arrive on uiScheduler.
 */
package app.lesson.rx

import app.chat.storage.cache.LessonDownloadChecker
import app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker
import app.course.marker.CourseMarker
import app.curriculum.lessongroup.lesson.LessonId
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.alnotra.presentation.StatusUseCaseHolder
import app.training.lesson.mapper.TrainingReviewRepositories
import app.training.navigation.IsLastLessonInGroup
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

class LessonResultPresenter(
    @JvmField val checkCanTakeLessonUseCase: LessonAccessChecker,
    @JvmField val shouldDownloadLessonContentUseCase: LessonDownloadChecker,
    private val getLessonResultUseCase: TrainingReviewRepositories,
    private val checkLastLessonByLessonGroupUseCase: IsLastLessonInGroup,
    private val alnoTraLocalClient: StatusUseCaseHolder,
    internal val getUserProfileUseCase: CourseMarker,
    internal val appFlavorProvider: ModelProvider,
    internal val uiScheduler: Scheduler,
    internal val errorHandler: ErrorDialogs) {
  lateinit var view: LessonResultView
  lateinit var screenTransition: LessonResultNavigator
  // レッスンから引き継ぐ情報
  lateinit var lessonDescriptor: LessonDescriptor

  /**
   * Set by LessonResultLoadedLambda after a successful load and null until then.
   */
  @JvmField var lessonResult: LessonResultViewModel? = null
  @JvmField var hasLessonLoaded: Boolean = false

  internal val compositeDisposable = CompositeDisposable()

  /**
   * Loads the lesson's result with whether it is the last of its group and the AlnoTra status;
   * LessonResultLoadedLambda shows it, a failure offers the retry.
   */
  fun loadLessonResult() {
    // Single.zip waits for all three sources and fails as soon as any one fails; any failure only
    // shows the retry, and the error itself is dropped.
    compositeDisposable.add(io.reactivex.rxjava3.core.Single.zip(
        getLessonResultUseCase.getLessonResult(lessonDescriptor),
        checkLastLessonByLessonGroupUseCase.isLastLesson(lessonDescriptor),
        alnoTraLocalClient.getAlnoTraStatusUseCase.getAlnoTraStatus(),
        io.reactivex.rxjava3.functions.Function3 { result: lesson.result.LessonResult, isLast: Boolean, status: app.alnotra.account.support.AlnoTraSupportStatus -> Triple(result, isLast, status) })
      .observeOn(uiScheduler)
      .subscribe({ LessonResultLoadedLambda(this).invoke(it) }, { view.showRetry() }))
  }

  /**
   * The next button: NextLessonMapper checks the next lesson's access and download, and
   * LessonNavigationLambda opens it, its download first, or the locked page.
   */
  @Suppress("UNCHECKED_CAST")
  fun openNextLesson() {
    compositeDisposable.add(io.reactivex.rxjava3.core.Single.zip(
        checkLastLessonByLessonGroupUseCase.isLastLesson(lessonDescriptor),
        alnoTraLocalClient.getAlnoTraStatusUseCase.getAlnoTraStatus(),
        io.reactivex.rxjava3.functions.BiFunction { isLast: Boolean, status: app.alnotra.account.support.AlnoTraSupportStatus -> Pair(isLast, status) })
      .flatMapMaybe { NextLessonMapper(this).apply(it) as io.reactivex.rxjava3.core.Maybe<Triple<LessonId, Boolean, Boolean>> }
      .observeOn(uiScheduler)
      .subscribe({ LessonNavigationLambda(this).invoke(it) }, { ReportLessonErrorLambda(this).invoke(it) }))
  }

  /**
   * Copies the current descriptor with the new lesson id, so the lesson opens from the same
   * origin, home or homework. The explicit casts are needed because smart casts don't apply to a
   * mutable lateinit property.
   */
  internal fun goToLesson(lessonId: LessonId) =
    when (lessonDescriptor) {
      is LessonDescriptor.FromHome -> {
        screenTransition.openLessonFromHome(view, (lessonDescriptor as LessonDescriptor.FromHome).copy(lessonId = lessonId))
      }
      is LessonDescriptor.FromHomework -> {
        screenTransition.openLessonFromHomework(view, (lessonDescriptor as LessonDescriptor.FromHomework).copy(lessonId = lessonId))
      }
    }
}
