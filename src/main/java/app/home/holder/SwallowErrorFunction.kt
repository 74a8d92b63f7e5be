/*
 * Passed as onError, so subscribeBy treats failures as handled and drops them.
 */
package app.home.holder

object SwallowErrorFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // エラーは無視する
    }
}
