/*
 * A stateless singleton, so one instance serves every caller needing a throwable handler.
 */
package app.chat.list.detail

import kotlin.jvm.internal.Lambda

object IgnoreErrorHandler : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // errors are ignored
    }
}
