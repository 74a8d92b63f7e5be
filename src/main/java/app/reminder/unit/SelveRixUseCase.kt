package app.reminder.unit

/**
 * Holds the learning log client and declares no members of its own.
 */
internal class SelveRixUseCase(
    private val selveRixLocalClient: SelveRixClient
)
