package app.homework.lessons

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.content.model.ContentLessonId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonId

class LessonClickHandler(private val fragment: HomeworkLessonListFragment) : (LessonId) -> Unit {
    override fun invoke(lesson: LessonId): Unit = with(fragment) {
        val model = viewModel
        val holder = model.downloadHolder
        // Checks whether the lesson's content must be downloaded before opening. Loading is raised
        // on subscribe, and the subscription is disposed with the view model.
        holder.repo.checkShouldDownloadUseCase(ContentLessonId(lesson.value))
            .doOnSubscribe { model.loadingLd.postValue(true) }
            .doFinally {
                // doFinally runs on success, error and disposal, so loading is never left on.
                // postValue works from any thread.
                model.loadingLd.postValue(false)
            }
            .subscribeBy(
                onError = LessonLoadErrorHandler(model),
                onSuccess = DownloadResultHandler(model, lesson)
            )
            .addTo(model.compositeDisposable)
    }
}
