/*
 * A no-op completion callback that the audio-track delete actions pass to subscribeBy.
 */
package app.auth.logout

internal val EmptyCompletableAction: () -> Unit = {}
