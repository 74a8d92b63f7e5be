/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.reminder.firstsetting.listener

object NoOpAction : () -> Unit {
  override fun invoke() {}
}
