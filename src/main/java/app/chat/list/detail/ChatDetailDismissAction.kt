/*
 * Dismiss callback for the detail screen; its invoke does nothing.
 */
package app.chat.list.detail

object ChatDetailDismissAction: () -> Unit {
    override fun invoke() {}
}
