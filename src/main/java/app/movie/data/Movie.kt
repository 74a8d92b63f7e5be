/*
 * Holds what playback needs for one movie: its id, playable URI, container format (MP4 or HLS) and
 * playback speed.
 */
package app.movie.data

data class Movie(val id: MovieId, val uri: String, val type: VideoFormat, val playbackSpeed: PlaybackSpeed) {
    enum class VideoFormat {
        MP4, HLS
    }
}
