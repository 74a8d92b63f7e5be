/*
 * Error callback that posts an error dialog state to the view model's events, with the throwable
 * as its message. Unlike the save and delete handlers, it sets ClearInputAction, which emits
 * loadingLd, as the retry listener.
 */
package app.score.input.listeners

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel

fun interface ShowErrorHandler : (Throwable) -> Unit {

  class Default(
      private val model: ToeicScoreInputViewModel
  ) : ShowErrorHandler {

    override fun invoke(throwable: Throwable) {
      model.events.postValue(
          ScreenState.ErrorDialogState(
              message = ErrorMessage.ThrowableMessage(throwable),
              onClickRetryListener = ClearInputAction.Default(model)
          )
      )
    }

  }

}
