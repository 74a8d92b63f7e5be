/*
 * Exposes a single SingleLiveEvent that carries a list of DeliverType values for the notification
 * list screen to observe.
 */
package jp.prideno.ecp.android.notification.ui.list

import t.a.a.a.notification.model.DeliverType
import app.ui.observer.SingleLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class NotificationListActivityViewModel : BaseLdViewModel() {
    val notifications: SingleLiveEvent<List<DeliverType>> = SingleLiveEvent()
}
