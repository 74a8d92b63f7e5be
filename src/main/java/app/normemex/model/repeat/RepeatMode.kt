/*
 * Enumerates three repeat choices: Range, One and Disable.
 */
package app.normemex.model.repeat

enum class RepeatMode {
    Range,
    One,
    Disable,
}
