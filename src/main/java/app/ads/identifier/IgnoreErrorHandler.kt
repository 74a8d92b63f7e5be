package app.ads.identifier

// Errors while reading the advertising id are ignored
object IgnoreErrorHandler : (Throwable) -> Unit {
  /**
   * Doing nothing leaves advertisingId unchanged, so it stays null on failure.
   */
  override fun invoke(throwable: Throwable) {
  }
}
