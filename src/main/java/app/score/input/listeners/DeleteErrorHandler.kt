/*
 * Error callback for deleting a score in DeleteToeicScoreAction. It posts an error dialog state to
 * the view model's events, with the throwable as its message and no retry listener.
 */
package app.score.input.listeners

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface DeleteErrorHandler : (Throwable) -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel
  ) : DeleteErrorHandler {

    override fun invoke(throwable: Throwable) {
      model.events.postValue(
          ScreenState.ErrorDialogState(
              message = ErrorMessage.ThrowableMessage(throwable),
              onClickRetryListener = null
          )
      )
    }

  }

}
