/*
 * Looks up which course owns a chosen curriculum and passes it on as the selected curriculum. The
 * lookup goes through the view model's local training client, and any failure is reported through
 * the course error handler.
 */
package homework.pager

import app.curriculum.CurriculumId
import homework.course.HomeworkCourseId
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerFragment

class CurriculumSelectHandler(private val fragment: HomeworkPagerFragment) :
    (Pair<HomeworkCourseId, CurriculumId>) -> Unit {
    override fun invoke(ids: Pair<HomeworkCourseId, CurriculumId>) {
        val (homeworkId, curriculumId) = ids
        val vm = fragment.viewModel
        val client = vm.getCourseIdUseCase.trainingLocalClient

        // doOnSubscribe shows the loader, and doFinally hides it after success, error or disposal
        // alike.
        val load = client.getCurriculum(curriculumId)
            .map { it.courseId }
            .doOnSubscribe(HomeworkPagerShowLoadingListener(vm))
            .doFinally(HomeworkPagerHideLoadingRunnable(vm))
        // Adding the subscription to the view model's disposables drops a pending lookup when they
        // are cleared.
        load.subscribeBy(
            onError = CourseLoadErrorHandler(vm),
            onSuccess = CurriculumClickHandler(vm, homeworkId, curriculumId)
        ).addTo(vm.compositeDisposable)
    }
}
