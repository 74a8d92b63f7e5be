/*
 * Only checks that the fragment's view model is non-null and throws NullPointerException
 * otherwise; it changes nothing.
 */
package app.ui.autolisten.result

import java.util.Objects
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultFragment

class ResultFragmentLambda(private val fragment: NormeMexResultFragment) : () -> Unit {
    override fun invoke() {
        Objects.requireNonNull(fragment.viewModel)
    }
}
