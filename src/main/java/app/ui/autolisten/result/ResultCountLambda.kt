/*
 * Ignores the received ScreenFlagHolder and emits the result view model's continuous-days event.
 */
package app.ui.autolisten.result

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel

class ResultCountLambda(private val viewModel: NormeMexResultViewModel) :
    (NormeMexResultViewModel.ScreenFlagHolder) -> Unit {
    override fun invoke(flagHolder: NormeMexResultViewModel.ScreenFlagHolder) {
        viewModel.continuousDaysEvent.emit()
    }

}
