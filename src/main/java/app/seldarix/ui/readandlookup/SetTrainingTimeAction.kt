/*
 * One-argument callback that posts the given elapsed time to the view model; if several posts come
 * quickly, observers may receive only the latest.
 */
package app.seldarix.ui.readandlookup

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel
import kotlin.jvm.internal.Lambda

class SetTrainingTimeAction(
    private val viewModel: ReadAndLookUpTrainingViewModel
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(param: Long) {
        viewModel.elapsedTime.postValue(param)
    }
}
