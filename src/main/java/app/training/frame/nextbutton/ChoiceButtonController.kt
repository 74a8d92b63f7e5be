/*
 * Keeps the playable question items disabled while the player is running and enables them again
 * when playback ends. Nothing happens while the view model has no question state.
 */
package app.training.frame.nextbutton

import app.media.player.ExoPlayerWrapper
import app.commentary.item.PlayableItem
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class ChoiceButtonController(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : ExoPlayerWrapper.WrapperListener {

    override fun onPlaybackEnded() {
        viewModel.stateLd.value?.questionItems?.filterIsInstance<PlayableItem>()
            ?.forEach { it.setEnabled(true) }
    }

    /**
     * Each position update disables the items again, so they remain locked for as long as playback
     * keeps reporting progress.
     */
    override fun onPositionChanged(position: Int) {
        viewModel.stateLd.value?.questionItems?.filterIsInstance<PlayableItem>()
            ?.forEach { it.setEnabled(false) }
    }

}
