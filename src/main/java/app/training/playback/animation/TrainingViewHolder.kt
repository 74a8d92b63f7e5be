/*
 * Holds the views of one training screen that the playback animation listeners read and change,
 * along with one AnimatorPool per holder.
 */
package app.training.playback.animation

import android.view.View
import app.ui.handler.AnimatorPool
import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView

class TrainingViewHolder(
        val root: View,
        val trainingContainer: View,
        val bottomContainer: View,
        val commentaryView: View,
        val playbackControlView: DeprecatedPlaybackControlView,
        val highVisionTextureView: DeprecatedHighVisionTextureView,
        val openCloseButton: View,
) {
    /**
     * Created once, when the holder is constructed, and shared by everything holding this
     * instance.
     */
    val controller = AnimatorPool()
}
