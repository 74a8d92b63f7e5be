/*
 * An error callback that drops the Throwable; the delete actions use it.
 */
package app.auth.logout

internal val IgnoreErrorHandler: (Throwable) -> Unit = {}
