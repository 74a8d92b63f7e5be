/*
 * Dialog click listener that ignores its arguments and finishes the training through the
 * presenter.
 */
package app.seldarix.presenter

import android.content.DialogInterface

@Suppress("FunctionName")
internal fun DismissDialogAction(presenter: SeldaRixPresenter) =
    { _: DialogInterface, _: Int ->
        presenter.finishTraining()
    }
