/*
 * Discards any Throwable, so failed subscriptions do not fall through to RxJava's global error
 * handler.
 */
package app.chat.accesstoken

object ErrorIgnoringFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
