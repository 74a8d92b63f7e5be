/*
 * Player listener that mirrors playback into the view model's bottom-sheet state: it copies the
 * current Showed content with isPlaying changed and posts it, leaving any other content untouched.
 */
package app.stt.frame

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView
import app.media.player.ExoPlayerWrapper

/**
 * PlayerListener for bottomSheet.
 */
internal class BottomSheetStateListener(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : ExoPlayerWrapper.WrapperListener {
    /**
     * The value is posted rather than set, so this may run off the main thread; a later position
     * update turns isPlaying back on.
     */
    override fun onPlaybackEnded() {
        (viewModel.bottomSheetLd.getValue() as? SttFrameBottomSheetView.Content.Showed)?.copy(isPlaying = false)?.let { viewModel.bottomSheetLd.postValue(it) }
    }

    /**
     * Every position tick reposts Showed with isPlaying true, even when it already was.
     */
    override fun onPositionChanged(currentPosition: Int) {
        (viewModel.bottomSheetLd.getValue() as? SttFrameBottomSheetView.Content.Showed)?.copy(isPlaying = true)?.let { viewModel.bottomSheetLd.postValue(it) }
    }
}
