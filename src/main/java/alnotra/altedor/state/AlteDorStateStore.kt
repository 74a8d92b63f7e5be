package alnotra.altedor.state

/**
 * Marker type with no members; AlteDorStatePreference implements it.
 */
interface AlteDorStateStore
