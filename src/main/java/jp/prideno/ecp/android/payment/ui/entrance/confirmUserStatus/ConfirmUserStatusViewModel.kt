/*
 * Holds the four unit events for the confirm-user-status dialog and no other state. The dialog
 * both emits these events and observes them.
 */
package jp.prideno.ecp.android.payment.ui.entrance.confirmUserStatus

import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel

class ConfirmUserStatusViewModel : BaseLdViewModel() {

    val dismissEvent = UnitLiveEvent()
    val registerEvent = UnitLiveEvent()
    val loginEvent = UnitLiveEvent()
    val restoreEvent = UnitLiveEvent()
}
