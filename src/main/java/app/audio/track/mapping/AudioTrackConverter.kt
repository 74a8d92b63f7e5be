/*
 * Empty singleton object with no members and no conversion logic.
 */
package app.audio.track.mapping

object AudioTrackConverter {
}
