/*
 * Turns any Throwable into an ErrorDialogState posted to the view model's events, and the state
 * also carries a lambda that calls loadingLd.emit().
 */
package app.score.item.listeners

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel

class ErrorHandler(private val model: ToeicScoreViewModel) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    model.events.postValue(
        ErrorDialogState(
            ErrorMessage.ThrowableMessage(
                throwable
            ), { model.loadingLd.emit() }
        )
    )
  }
}
