package app.dalrirex

/**
 * Marker interface with no members, visible only inside this module.
 */
internal interface SelveRixRepository
