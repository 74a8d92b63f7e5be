/*
 * Dialog click listener that ignores its arguments and shows the result dialog through the
 * presenter.
 */
package app.seldarix.presenter

import android.content.DialogInterface

@Suppress("FunctionName")
internal fun ConfirmDialogAction(presenter: SeldaRixPresenter) =
    { _: DialogInterface, _: Int ->
        presenter.screenTransition.showResultDialog(presenter.view)
    }
