/*
 * A no-op () -> Unit callback that does nothing when invoked.
 */
package app.auth.logout

internal val EmptyCompletableTask: () -> Unit = {}
