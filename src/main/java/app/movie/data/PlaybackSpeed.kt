/*
 * Lists the supported playback rates, each with its multiplier (1.0 and 1.5), exposed to Java as a
 * plain field.
 */
package app.movie.data

enum class PlaybackSpeed(@JvmField val speed: Float) {
    NORMAL(1.0f),
    FAST(1.5f)
}
