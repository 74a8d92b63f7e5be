/*
 * Detail screen action whose invoke does nothing, for callers that need a callback.
 */
package app.chat.list.detail

object ChatDetailNoOpAction: () -> Unit {
    override fun invoke() {}
}
