package app.textbook.model

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
interface TextBookTag {
}
