package app.user.domain.contract

/**
 * Declares no members; CoachingStatusProvider implements it only as a type.
 */
interface ContractMarker {
}
