/*
 * Zero-argument callback that forwards each call to onForceStopTraining on the view model it was
 * built with.
 */
package app.seldarix.ui.readandlookup

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel
import kotlin.jvm.internal.Lambda

class ForceStopTrainingHandler(
    private val viewModel: ReadAndLookUpTrainingViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.onForceStopTraining()
    }
}
