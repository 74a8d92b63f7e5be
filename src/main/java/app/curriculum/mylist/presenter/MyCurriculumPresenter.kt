/*
 * Loads the user's curricula and turns clicks into screen transitions through RxJava streams
 * observed on the UI scheduler. A load chains course observation, a training lookup and group
 * mapping, then caches and renders the result. The adapters call back into this presenter and read
 * section, view and screenTransition, so both lateinit fields must be set before any load or
 * click.
 */
package app.curriculum.mylist.presenter

import app.course.data.GetCourseIdUseCase
import app.course.data.ValueExtractor
import app.course.data.curriculum.MyCurriculumParams
import app.course.data.curriculum.TrainingLookup
import app.curriculum.CurriculumId
import t.a.a.a.b2.h.b.c.model.CurriculumViewModel2
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class MyCurriculumPresenter(
  val getCourseIdUseCase: GetCourseIdUseCase,
  val getMyCurriculumsUseCase: MyCurriculumParams,
  @JvmField val appFlavorProvider: ModelProvider,
  val uiScheduler: Scheduler,
  val errorHandler: ErrorDialogs
) {
    /**
     * Every subscription from both methods is added here.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Last rendered model; null until the first load succeeds, and group toggles replace it.
     */
    var section: CurriculumViewModel2? = null
    lateinit var view: MyCurriculumListView
    lateinit var screenTransition: MyCurriculumListener

    /**
     * Maps each emitted course to its id and opens detail for the given curriculum; errors are
     * dropped by IgnoreErrorAction.
     */
    fun onClickCurriculum(curriculumId: CurriculumId) {
        ((getCourseIdUseCase.courseRepository.observeCourses()).map(ValueExtractor.INSTANCE as io.reactivex.rxjava3.functions.Function<app.course.model2.Course, app.course.model2.CourseId>)).observeOn(uiScheduler).subscribeBy(IgnoreErrorAction) { screenTransition.showCurriculumDetail(view, it, curriculumId) }.addTo(compositeDisposable)
    }

    fun loadMyCurriculums(refresh: Boolean) {
        // A failure shows a confirm dialog whose button opens the buy dialog; each success is
        // checked against the cached section before rendering.
        getMyCurriculumsUseCase.myCourseRepository.observeCourses().flatMap(TrainingLookup(getMyCurriculumsUseCase) as io.reactivex.rxjava3.functions.Function<app.course.model2.Course, io.reactivex.rxjava3.core.Single<Any>>).map(CurriculumGroupMapper(this) as io.reactivex.rxjava3.functions.Function<Any, CurriculumViewModel2>).observeOn(uiScheduler).doOnSubscribe(ViewLoadErrorConsumer(this)).doFinally(ViewReloadAction(this)).subscribeBy({ errorHandler.showConfirmDialog(view.requireActivity(), it, ConfirmDialogListener(this)) }, {
            // Skip re-rendering when the shown items have the same content
            val sec: CurriculumViewModel2? = section
            // The content lists are compared in order, so the same items reordered still count as
            // a change and re-render.
            if (sec != null && sec.flattenItems().map { it.content } == it.flattenItems().map { it.content })
                return@subscribeBy

            section = it
            view.showCurriculumList(it, refresh)
        }).addTo(compositeDisposable)
    }

    /**
     * Error callback that discards the throwable, so a failed course lookup shows nothing.
     */
    internal object IgnoreErrorAction : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
        }
    }
}
