/*
 * Bound zero-argument function reference to ReadAndLookUpTrainingViewModel.onForceStopTraining,
 * usable anywhere a Function0 is expected.
 */
package app.seldarix.ui.readandlookup

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ForceStopTrainingReference(
    readAndLookUpTrainingViewModel: ReadAndLookUpTrainingViewModel
) : FunctionReferenceImpl(
    0,
    readAndLookUpTrainingViewModel,
    ReadAndLookUpTrainingViewModel::class.java,
    "onForceStopTraining",
    "onForceStopTraining()V",
    0
), Function0<Any?> {

    override fun invoke() {
        // The cast holds because the constructor passes the same view model in as the bound
        // receiver.
        val readAndLookUpTrainingViewModel = boundReceiver as ReadAndLookUpTrainingViewModel
        readAndLookUpTrainingViewModel.onForceStopTraining()
    }
}
