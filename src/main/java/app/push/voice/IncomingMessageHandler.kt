/*
 * Handles a telephone call invite for VoiceIncomingPresenter and logs each step through the
 * presenter's tracker. An invite becomes a VoiceIdentifier built from its callSid. On Android 10
 * and later, the view shows the call UI and stays open until the telephone state reports
 * Disconnect. On older versions, it shows the incoming call and finishes at once. A cancelled
 * invite is only logged.
 */
package app.push.voice

import android.os.Build
import app.telephone.call.TelephoneCallInvite
import app.util.logMessage
import app.voice.model.VoiceIdentifier
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import telephone.module.state.CallState.Disconnect
import telephone.module.state.CallState.Connect
import telephone.module.state.CallState.Ringing

class IncomingMessageHandler(
  private val presenter: VoiceIncomingPresenter
) : Function1<TelephoneCallInvite, Unit> {

  override fun invoke(callInvite: TelephoneCallInvite) {
    presenter.tracker.logMessage(eventName = "VoiceIncomingPresenter.handleMessage.onSuccess")
    when (callInvite) {
      is TelephoneCallInvite.Invite -> {
        presenter.tracker.logMessage(
          eventName = "VoiceIncomingPresenter.handleMessage.onSuccess.CallInvite"
        )
        val callInfo = VoiceIdentifier(callInvite.callInvite.callSid)

        // SDK_INT above P means API 29 or higher.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
          presenter.service.showCallUi(callInfo)
          // The state stream is chained with andThen after loadConnection for this callSid. Errors
          // are only logged and do not finish the view, and Connect and Ringing leave it open.
          val stateChangeSub = presenter.telephoneClient.loadConnection(callInfo)
              .andThen(presenter.telephoneClient.observeTelephoneState())
              .subscribeBy(
                onError = { e ->
                  presenter.tracker.logMessage(
                    eventName = "VoiceIncomingPresenter.observeTelephoneStateChange.onError",
                    message = e.localizedMessage
                  )
                },
                onComplete = {},
                onNext = { response ->
                  presenter.tracker.logMessage(eventName = "VoiceIncomingPresenter.observeShouldIFinish $response")
                  when (response) {
                    Connect -> {}
                    Ringing -> {}
                    Disconnect -> {
                      presenter.service.finish()
                    }
                  }
                })

          // Adding the subscription to the presenter's composite means that clearing or disposing
          // the composite ends the state subscription.
          stateChangeSub.addTo(compositeDisposable = presenter.compositeDisposable)
        } else {
          presenter.service.showIncomingCall(callInfo)
          presenter.service.finish()
        }
      }

      is TelephoneCallInvite.Cancelled -> {
        presenter.tracker.logMessage(
          eventName = "VoiceIncomingPresenter.handleMessage.onSuccess.CancelledCallInvite"
        )
      }
    }
  }
}
