/*
 * Emits the view model's back event only when its learning time model reports the weekly target
 * achieved by this training; otherwise it does nothing.
 */
package app.ui.autolisten.result

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultFragment

class ResultRetryLambda(private val fragment: NormeMexResultFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        if (viewModel.learningTimeViewModel.isWeeklyTargetAchievedByTraining) {
            viewModel.backEvent.emit()
        }
    }
}
