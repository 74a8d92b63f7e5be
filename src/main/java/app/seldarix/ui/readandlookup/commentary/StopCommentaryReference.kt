package app.seldarix.ui.readandlookup.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference with arity 0 to onForceStopTraining on the commentary view model; the name and
 * signature strings must match that method.
 */
class StopCommentaryReference(
    readAndLookUpTrainingCommentaryViewModel: ReadAndLookUpTrainingCommentaryViewModel
) : FunctionReferenceImpl(
    0,
    readAndLookUpTrainingCommentaryViewModel,
    ReadAndLookUpTrainingCommentaryViewModel::class.java,
    "onForceStopTraining",
    "onForceStopTraining()V",
    0
), Function0<Unit> {

    override fun invoke() {
        val viewModel = boundReceiver as ReadAndLookUpTrainingCommentaryViewModel
        viewModel.onForceStopTraining()
    }
}
