/*
 * On a lesson tap, runs the isLessonContentMissing query and hands its boolean to
 * DownloadResultHandler, or any error to LessonLoadErrorHandler. The loading flag is set true on
 * subscribe and false in doFinally, so it clears after success, error or disposal. The
 * subscription is tied to compositeDisposable.
 */
package app.homework.lessons

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListFragment
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.auth.logout.IsLessonContentMissingImpl
import app.curriculum.lessongroup.lesson.LessonId

class LessonClickHandler(private val fragment: HomeworkLessonListFragment) : (LessonId) -> Unit {
    override fun invoke(lesson: LessonId): Unit = with(fragment) {
        val model = viewModel
        val holder = model.checkShouldDownloadUseCase
        // The lesson id is rewrapped from its raw value into the content package's LessonId type.
        IsLessonContentMissingImpl(holder.trainingDownloadLocalClient).isLessonContentMissing(t.a.a.a.training.content.LessonId(lesson.rawValue))
            .doOnSubscribe { model.loading.postValue(true) }
            .doFinally {
                model.loading.postValue(false)
            }
            .subscribeBy(
                onError = LessonLoadErrorHandler(model),
                onSuccess = DownloadResultHandler(model, lesson)
            )
            .addTo(model.compositeDisposable)
    }
}
