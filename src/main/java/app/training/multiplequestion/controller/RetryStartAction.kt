/*
 * Dialog handler that retries by calling loadFeedback again, ignoring which dialog and button
 * fired.
 */
package app.training.multiplequestion.controller

import android.content.DialogInterface

class RetryStartAction(
    private val presenter: TrainingPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int
    ) {
        presenter.loadFeedback()
    }
}
