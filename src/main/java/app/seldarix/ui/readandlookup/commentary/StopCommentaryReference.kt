package app.seldarix.ui.readandlookup.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference with arity 0 to onForceStopRequested on the commentary view model; the name and
 * signature strings must match that method.
 */
class StopCommentaryReference(
    readAndLookUpTrainingCommentaryViewModel: ReadAndLookUpTrainingCommentaryViewModel
) : FunctionReferenceImpl(
    0,
    readAndLookUpTrainingCommentaryViewModel,
    ReadAndLookUpTrainingCommentaryViewModel::class.java,
    "onForceStopRequested",
    "onForceStopRequested()V",
    0
), Function0<Any?> {

    override fun invoke() {
        val viewModel = boundReceiver as ReadAndLookUpTrainingCommentaryViewModel
        viewModel.onForceStopRequested()
    }
}
