/*
 * Declares a screen-event component that can inject an AccessTokenObserver.
 */
package telephone.module

import telephone.module.app.AccessTokenObserver
import app.ui.event.ScreenEvent

interface TelephoneInjector : ScreenEvent {
    fun inject(observer: AccessTokenObserver)
}
