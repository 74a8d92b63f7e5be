/*
 * Wraps the view model's onForceStopTraining as a no-argument function, so it can be passed
 * wherever a plain () -> Unit callback is taken.
 */
package app.zenvenor.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel

class ForceStopTrainingAction(
    private val viewModel: ZenveNorTrainingItemCommentaryViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.onForceStopTraining()
    }
}
