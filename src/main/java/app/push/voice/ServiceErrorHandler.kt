/*
 * Closes the incoming-call view first, then logs the same error message under two event names,
 * whatever the error type.
 */
package app.push.voice

import app.util.logMessage

class ServiceErrorHandler(
  private val presenter: VoiceIncomingPresenter
) : Function1<Throwable, Unit> {

  override fun invoke(e: Throwable) {
    presenter.service.finish()
    presenter.tracker.logMessage(
      eventName = "voicePushReceiver.handleMessage.onError",
      message = e.localizedMessage
    )
    presenter.tracker.logMessage(
      eventName = "VoiceIncomingPresenter.connectionInstanceService.store.onError",
      message = e.localizedMessage
    )
  }
}
