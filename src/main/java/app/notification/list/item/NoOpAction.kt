/*
 * Callback that does nothing, for places requiring a no-arg action.
 */
package app.notification.list.item

object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
