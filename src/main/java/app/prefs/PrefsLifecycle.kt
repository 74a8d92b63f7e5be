/*
 * Declares a begin and an end hook for implementers to define.
 */
package app.prefs

interface PrefsLifecycle {

    fun begin()

    fun end()

}
