/*
 * Runs the lesson start flow: an optional content download check, then an access check, then a
 * training lookup, then navigation out of the screen. Each step is an Rx call observed on the UI
 * scheduler, and its errors show a confirm dialog with no callback, leaving the screen open. Every
 * subscription goes into one CompositeDisposable that release clears. The view, screenTransition
 * and viewModel fields must be set before either entry point runs.
 */
package app.lesson.start

import app.chat.storage.cache.LessonDownloadChecker
import app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker
import app.course.model2.CourseId
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.training.navigation.TrainingLocalHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

class LessonStartPresenter(
        private val checkCanTakeLessonUseCase: LessonAccessChecker,
        private val shouldDownloadLessonContentUseCase: LessonDownloadChecker,
        private val getTrainingDescriptorUseCase: TrainingLocalHolder,
        private val uiScheduler: Scheduler,
        private val appFlavorProvider: ModelProvider,
        val errorHandler: ErrorDialogs
) {

    /**
     * The owner sets these before startLesson or checkLessonDownload runs; reading any of these
     * three unset throws UninitializedPropertyAccessException.
     */
    lateinit var view: LessonStartView
    lateinit var screenTransition: ScreenTransition
    lateinit var viewModel: DeepLinkViewModel

    private val compositeDisposable = CompositeDisposable()

    /**
     * Builds a FromHome descriptor from the flavor's course ID and the deep link's curriculum and
     * lesson IDs.
     */
    fun startLesson() {
        val descriptor = LessonDescriptor.FromHome(
                CourseId(appFlavorProvider.get().courseId()),
                viewModel.curriculumId,
                viewModel.lessonId
        )

        // Progress shows on subscribe and hides when the check ends, on success or on error.
        checkCanTakeLessonUseCase.isLessonAccessible(descriptor)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showProgress() }
                .doFinally { view.dismissProgress() }
                .subscribeBy(
                        { errorHandler.showConfirmDialog(view.requireActivity(), it, null) },
                        { canTakeLesson ->
                            if (canTakeLesson) {
                                // Only an accessible lesson reaches the training lookup, which
                                // uses all three IDs from the view model.
                                getTrainingDescriptorUseCase.execute(
                                        viewModel.curriculumId,
                                        viewModel.lessonId,
                                        viewModel.trainingId
                                )
                                        .observeOn(uiScheduler)
                                        .doOnSubscribe { view.showProgress() }
                                        .doFinally { view.dismissProgress() }
                                        .subscribeBy(
                                                { errorHandler.showConfirmDialog(view.requireActivity(), it, null) },
                                                {
                                                    // The training screen opens before this screen
                                                    // closes.
                                                    screenTransition.openTraining(view, it)
                                                    screenTransition.closeLessonStart(view)
                                                }
                                        )
                                        .addTo(compositeDisposable)
                            } else {
                                // An inaccessible lesson shows the unavailable notice and closes
                                // the screen without opening any training.
                                screenTransition.showLessonUnavailable(view)
                                screenTransition.closeLessonStart(view)
                            }
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Offers the download dialog when the lesson's content is missing; otherwise starts the lesson.
     */
    fun checkLessonDownload() {
        // No progress is shown for this check. A true result shows the download prompt, and false
        // goes straight to startLesson.
        shouldDownloadLessonContentUseCase.isLessonDownloaded(viewModel.lessonId)
                .observeOn(uiScheduler)
                .subscribeBy(
                        { errorHandler.showConfirmDialog(view.requireActivity(), it, null) },
                        { shouldDownload ->
                            if (shouldDownload) view.showLessonDownload(viewModel.lessonId) else startLesson()
                        }
                )
                .addTo(compositeDisposable)
    }

    // The fragment's handler holds dialogs back while paused; the running checks go on.
    fun pause() {}

    fun resume() {}

    /**
     * clear disposes running subscriptions but, unlike dispose, leaves the container usable, so
     * the flow can be started again afterwards.
     */
    fun release() = compositeDisposable.clear()

}
