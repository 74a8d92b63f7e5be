/*
 * Holds the shared state that IncomingMessageHandler and ServiceErrorHandler act on: injected
 * telephone, auth and analytics collaborators, the view, and a CompositeDisposable for
 * subscriptions.
 */
package app.push.voice

import app.auth.usecase.AuthLocalHolder
import app.analytics2.AnalyticsTracker
import app.telephone.call.ConnectionInstanceService
import app.telephone.call.TelephoneClient
import telephone.module.usecases.TelephoneUseCases
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.properties.Delegates

class VoiceIncomingPresenter(
  @JvmField internal val connectionInstanceService: ConnectionInstanceService,
  @JvmField internal val telephoneClient: TelephoneClient,
  @JvmField internal val telephoneLocalClient: TelephoneUseCases,
  @JvmField internal val checkIsLoginUseCase: AuthLocalHolder,
  @JvmField internal val tracker: AnalyticsTracker
) {

  /**
   * Reading this before it is assigned throws IllegalStateException from the notNull delegate.
   */
  var buildVersionSdkInt by Delegates.notNull<Int>()

  lateinit var service: IncomingCallView

  val compositeDisposable = CompositeDisposable()

}
