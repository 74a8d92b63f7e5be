/*
 * Rx error callback that discards every Throwable and changes no state.
 */
package app.counseling

internal object IgnoreErrorHandler : (Throwable) -> Unit {

  override operator fun invoke(err: Throwable) {
    // エラーは無視する
  }
}
