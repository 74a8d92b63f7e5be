package jp.prideno.ecp.android.shared.architecture.di

import android.app.Application
import app.ui.event.ScreenEvent

abstract class ContainerApplication : Application() {
    /**
     * Subclasses return an instance of the requested ScreenEvent type.
     */
    abstract fun <T> provide(clazz: Class<T>): T where T: ScreenEvent

    /**
     * The one lookup name callers use; it returns what provide returns.
     */
    fun <T> getComponent(clazz: Class<T>): T where T: ScreenEvent = provide(clazz)
}
