/*
 * No-argument action that, when invoked, only emits the trailer view model's navigationEvent and
 * changes no other state.
 */
package app.telbeza.callbacks

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel

class ForceStopTrainingAction(private val viewModel: TelbeZaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvent.emit()
    }

}
