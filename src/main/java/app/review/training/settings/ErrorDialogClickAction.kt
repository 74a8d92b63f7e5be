/*
 * Handles a click on the load-error dialog by closing the settings screen through the presenter's
 * screenTransition, ignoring which dialog or button was clicked.
 */
package app.review.training.settings

import android.content.DialogInterface
import kotlin.jvm.functions.Function2

class ErrorDialogClickAction(
        private val presenter: TorveRiaSettingPresenter
) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(
            @Suppress("UNUSED_PARAMETER")
            dialog: DialogInterface,
            @Suppress("UNUSED_PARAMETER")
            which: Int
    ) {
        presenter.screenTransition.closeScreen(presenter.view)
    }
}
