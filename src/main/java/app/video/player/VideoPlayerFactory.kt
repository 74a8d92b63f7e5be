package app.video.player

import android.content.Context
import app.movie.data.Movie
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Builds the movie players: a bare one for callers that set their own media source, or one
 * prepared with a movie's uri at the movie's playback speed.
 */
class VideoPlayerFactory(private val context: Context) {

    fun create(): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    fun create(movie: Movie): SimpleExoPlayer = create().apply {
        setMediaItem(MediaItem.fromUri(movie.uri))
        playbackParameters = PlaybackParameters(movie.playbackSpeed.speed)
        prepare()
    }
}
