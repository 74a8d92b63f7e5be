/*
 * Observable playback screen state in which each setter stores the value and then notifies data
 * binding with a fixed property id.
 */
package app.movie.player

import androidx.databinding.Bindable
import app.ui.base.ScreenComponent
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayMovieViewModel : ScreenComponent() {

    var player: SimpleExoPlayer? = null
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }

    /**
     * Starts at 4 and stays there until set; MovieLoadedAction sets it to 0 when a movie loads.
     */
    @get:Bindable
    var playbackState: Int = 4
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    /**
     * Equality compares player and playbackState and requires the exact class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PlayMovieViewModel::class.java) return false
        other as PlayMovieViewModel
        if (player != other.player) return false
        return playbackState == other.playbackState
    }

    /**
     * Combines the same fields as equals, so a null player with state 4 gives 31*0+4 = 4.
     */
    override fun hashCode(): Int {
        var result = player?.hashCode() ?: 0
        result = 31 * result + playbackState
        return result
    }
}
