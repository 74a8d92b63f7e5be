package app.common.marker

/**
 * Marker interface
 */
interface Marker
