/*
 * Holds the payment warning dialog's state: the billing status fixed at construction, two one-shot
 * click events the dialog both emits and observes, and the message resource id.
 */
package jp.prideno.ecp.android.payment.ui.iabPaymentWarning

import androidx.lifecycle.MutableLiveData
import app.payment.domain.model.BillingStatus
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class IabPaymentWarningViewModel(
  val iabPaymentWarningStatus: BillingStatus
) : BaseLdViewModel() {

  val skipEvent = UnitLiveEvent()

  val playStoreEvent = UnitLiveEvent()

  val messageResId = MutableLiveData<Int>()

  interface Listener {
  }
}
