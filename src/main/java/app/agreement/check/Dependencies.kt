package app.agreement.check

/**
 * Marker interface with no members; AuthDependencies implements it.
 */
interface Dependencies
