package app.push.voice

import app.util.logWithTag

class ServiceErrorHandler(
  private val presenter: VoiceIncomingPresenter
) : Function1<Throwable, Unit> {

  /**
   * Finishing comes first, so any error ends the call view. The same message is then logged under
   * both event names.
   */
  override fun invoke(e: Throwable) {
    presenter.service.finish()
    presenter.tracker.logWithTag(
      eMessage = "voicePushReceiver.handleMessage.onError",
      errorMessage = e.localizedMessage
    )
    presenter.tracker.logWithTag(
      eMessage = "VoiceIncomingPresenter.connectionInstanceService.store.onError",
      errorMessage = e.localizedMessage
    )
  }
}
