package app.movie.player

object NoOpAction : () -> Unit {

    /**
     * Completion callback for requests whose outcome the caller does not use.
     */
    override fun invoke() {
        // Nothing to do
    }

}
