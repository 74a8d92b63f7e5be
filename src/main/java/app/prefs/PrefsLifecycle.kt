package app.prefs

internal interface PrefsLifecycle {

    fun begin()

    fun end()

}
