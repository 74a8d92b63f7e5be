package app.launch

/**
 * A stateless singleton, so one shared instance serves every caller needing an empty callback.
 */
object NoOpAction : () -> Unit {
  override fun invoke() {
    // Intentionally does nothing.
  }
}
