/*
 * A Progress consumer that discards every value it receives.
 */
package app.auth.logout

import app.progress.Progress

internal val IgnoreDownloadResultConsumer: (Progress) -> Unit = {}
