package app.reminder.unit

/**
 * Holds the learning log client; execute() emits each change of the learning log.
 */
class SelveRixUseCase(
    private val selveRixLocalClient: SelveRixClient
) {
    /** Emits each time the learning log changed. */
    fun execute() = selveRixLocalClient.observeChanges()
}
