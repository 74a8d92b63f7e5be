package app.gender

/**
 * Declares no members, so implementing it adds no behaviour.
 */
interface PermissionMarker
