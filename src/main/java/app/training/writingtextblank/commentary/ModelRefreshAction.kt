/*
 * Zero-argument action that reloads the view model through refreshAll, the same reload that
 * ErrorStateHandler's dialog action triggers.
 */
package app.training.writingtextblank.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel

class ModelRefreshAction(
    private val viewModel: WritingTextBlankTrainingCommentaryViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.refreshAll()
    }
}
