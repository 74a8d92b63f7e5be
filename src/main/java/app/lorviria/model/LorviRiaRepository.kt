package app.lorviria.model

/**
 * Contract implemented by LorviRiaRepositoryImpl; it declares no members.
 */
interface LorviRiaRepository {
}
