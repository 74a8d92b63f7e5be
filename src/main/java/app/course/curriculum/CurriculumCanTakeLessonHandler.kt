/*
 * Acts on a yes/no answer for one lesson: true runs the can-take-lesson use case, false clears
 * loading and starts a download.
 */
package app.course.curriculum

import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumCanTakeLessonHandler(val viewModel: CurriculumViewModel, val lesson: LessonId) :
    (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        if (t) {
            // By RxKotlin's positional order the first handler takes errors; adding to
            // compositeDisposable lets clearing it cancel the call.
            viewModel.canTakeLessonUseCase
                .execute(lesson)
                .subscribeBy(TrainingPresenter(viewModel), SessionUploader(viewModel, lesson))
                .addTo(viewModel.compositeDisposable)
        } else {
            viewModel.run {
                this.loading.value = false
                CurriculumViewModel.startDownload(this)
            }
        }
    }
}
