/*
 * Callback that resets the view model's elapsed time to zero through postValue, which can be
 * called off the main thread.
 */
package app.seldarix.ui.readandlookup

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel
import kotlin.jvm.internal.Lambda

class ResetTrainingTimeAction(
    private val viewModel: ReadAndLookUpTrainingViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.elapsedTime.postValue(0L)
    }
}
