/*
 * View contract the lecture presenter drives: titles, the document, a loading indicator, the
 * ExoPlayer instance and a tutorial movie at a given playback speed.
 */
package app.seldarix.presenter

import app.ui.base2.ActivityContextProvider
import app.movie.data.PlaybackSpeed
import com.google.android.exoplayer2.SimpleExoPlayer

interface TrainingResultView : ActivityContextProvider {
    fun showDocument(viewModel: DocumentViewModel)
    fun setPlayer(player: SimpleExoPlayer)
    fun hideLoading()
    fun showLoading()
    fun setCurriculumTitle(title: String)
    fun setTrainingTitle(title: String)
    fun showTutorialMovie(speed: PlaybackSpeed)
}
