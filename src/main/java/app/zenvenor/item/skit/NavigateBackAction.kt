/*
 * Backing out of the skit screen only pauses the view model's timer, by emitting on pauseTimer.
 */
package app.zenvenor.item.skit

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel

internal class NavigateBackAction(
    private val model: ZenveNorTrainingItemSkitViewModel
) : () -> Unit {
    override fun invoke() {
        model.pauseTimer.emit()
    }
}
