/*
 * A Progress callback that does nothing with each item.
 */
package app.auth.logout

import app.progress.Progress

internal object NoOpConsumer : (Progress) -> Unit {
    override fun invoke(item: Progress) {
    }
}
