/*
 * Error handler that drops any Throwable; PrepareMovieAction uses it for reporting views.
 */
package app.seldarix.writing.commentary

object IgnoreMovieErrorAction : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
