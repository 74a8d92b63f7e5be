package app.movie.player

object IgnoreErrorAction : (Throwable) -> Unit {

    /**
     * Passing this as onError consumes the failure, so it never reaches RxJava's global error
     * handler.
     */
    override fun invoke(throwable: Throwable) {
        // Nothing to do
    }

}
