package app.push.voice

import android.os.Build
import app.telephone.call.TelephoneCallInvite
import app.util.logWithTag
import app.voice.model.VoiceIdentifier
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import telephone.module.state.CallState.TelephoneIdle
import telephone.module.state.CallState.TelephoneOffhook
import telephone.module.state.CallState.TelephoneRing

class IncomingMessageHandler(
  private val presenter: VoiceIncomingPresenter
) : Function1<TelephoneCallInvite, Unit> {

  override fun invoke(callInvite: TelephoneCallInvite) {
    presenter.tracker.logWithTag(eMessage = "VoiceIncomingPresenter.handleMessage.onSuccess")
    when (callInvite) {
      is TelephoneCallInvite.Invite -> {
        presenter.tracker.logWithTag(
          eMessage = "VoiceIncomingPresenter.handleMessage.onSuccess.CallInvite"
        )
        val callInfo = VoiceIdentifier(callInvite.callInvite.callSid)

        // Above API 28 the call UI is shown and the call stays connected until the state becomes
        // idle.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
          presenter.service.showCallUi(callInfo)
          // connect must complete before state changes are observed; an error is only logged.
          val stateChangeSub = presenter.telephoneClient.connect(callInfo)
              .andThen(presenter.telephoneClient.observeTelephoneStateChange())
              .subscribeBy(
                onError = { e ->
                  presenter.tracker.logWithTag(
                    eMessage = "VoiceIncomingPresenter.observeTelephoneStateChange.onError",
                    errorMessage = e.localizedMessage
                  )
                },
                onComplete = {},
                onNext = { response ->
                  presenter.tracker.logWithTag(eMessage = "VoiceIncomingPresenter.observeShouldIFinish $response")
                  when (response) {
                    // Off-hook and ringing keep the view open; only idle finishes it.
                    TelephoneOffhook -> {}
                    TelephoneRing -> {}
                    TelephoneIdle -> {
                      presenter.service.finish()
                    }
                  }
                })

          // The subscription lives until the presenter's compositeDisposable is disposed or
          // cleared.
          stateChangeSub.addTo(compositeDisposable = presenter.compositeDisposable)
        } else {
          // On API 28 and below the incoming call is shown and the view finishes at once, with no
          // connect.
          presenter.service.showIncomingCall(callInfo)
          presenter.service.finish()
        }
      }

      is TelephoneCallInvite.Cancelled -> {
        // A cancelled invite is only logged; the view is not finished here.
        presenter.tracker.logWithTag(
          eMessage = "VoiceIncomingPresenter.handleMessage.onSuccess.CancelledCallInvite"
        )
      }
    }
  }
}
