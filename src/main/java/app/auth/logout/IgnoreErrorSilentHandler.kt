/*
 * An error callback that discards the Throwable without taking any action.
 */
package app.auth.logout

internal val IgnoreErrorSilentHandler: (Throwable) -> Unit = {}
