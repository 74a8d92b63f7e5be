/*
 * Declares injection entry points for the push receiver, the push settings fragment and the
 * messaging service, and also inherits the ScreenEvent contract.
 */
package app.push

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.push.firebase.EcpFirebaseMessagingService
import jp.prideno.ecp.android.push.repro.ReproGCMReceiver
import jp.prideno.ecp.android.push.ui.settings.PushSettingsFragment

interface PushInjector : ScreenEvent {
    fun injectReproReceiver(targetType: ReproGCMReceiver)
    fun injectSettingsFragment(targetType: PushSettingsFragment)
    fun injectMessagingService(targetType: EcpFirebaseMessagingService)
}
