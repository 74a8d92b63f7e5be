package app.profile.usecase

/**
 * Declares no members; implementers gain only this type for injection.
 */
interface UserProfileContract
