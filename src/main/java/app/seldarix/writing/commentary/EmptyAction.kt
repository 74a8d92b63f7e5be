/*
 * Singleton no-argument function that does nothing; PrepareMovieAction passes it as onComplete.
 */
package app.seldarix.writing.commentary

object EmptyAction : () -> Unit {
    operator override fun invoke() {
    }
}
