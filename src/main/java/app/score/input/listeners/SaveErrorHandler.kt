/*
 * Error callback for saving a score. It posts an error dialog state to the view model's events,
 * with the throwable as its message and no retry listener, unlike ShowErrorHandler.
 */
package app.score.input.listeners

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface SaveErrorHandler : (Throwable) -> Unit {

  class Default constructor(
      private val model: ToeicScoreInputViewModel
  ) : SaveErrorHandler {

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
