/*
 * Handles the outcome of a speech recording. On success it moves the operation view to the
 * retry-or-not choice and shows the bottom sheet with the recognized sentence. On any other result
 * it shows a recording-failed message and resets the operation to Ready.
 */
package app.stt.frame

import app.training.commentary.block.CommentaryLimit
import app.training.speaking.recording.SpeakingRecording.RecordingResult
import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomSheetView
import jp.studysapurienglish.everyday.R

internal class RecordingResultHandler(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : (RecordingResult) -> Unit {
    override fun invoke(result: RecordingResult) {
        // Only Success carries availableCount and utteranceSentence; every other RecordingResult
        // takes the failure branch.
        if (result is RecordingResult.Success) {
            // The when covers both CommentaryLimit cases. Limited(3) gives ChoosingRetryOrNot(0,
            // 3, true) and Limited(0) gives (0, 0, false), so the third argument is false only
            // when the count is zero or below. Unlimited always gives (8, 0, true).
            viewModel.operationStateLd.postValue(
                when (val availableCount = result.availableCount) {
                    is CommentaryLimit.Limited -> SttFrameBottomOperationView.Phase.ChoosingRetryOrNot(
                        0,
                        availableCount.value,
                        availableCount.value > 0
                    )
                    is CommentaryLimit.Unlimited -> SttFrameBottomOperationView.Phase.ChoosingRetryOrNot(
                        8,
                        0,
                        true
                    )
                }
            )
            // Showed starts with isPlaying false; BottomSheetStateListener changes it as playback
            // moves and ends.
            viewModel.bottomSheetLd.postValue(SttFrameBottomSheetView.Content.Showed(
                isPlaying = false,
                yourAnswer = result.utteranceSentence
            ))
        } else {
            // The failure message is a fixed string resource, not built from the result.
            viewModel.events.postValue(ErrorMessageState(
                ErrorMessage.StringResMessage(R.string.stt_frame__recording_failed)
            ))
            viewModel.operationStateLd.postValue(SttFrameBottomOperationView.Phase.Ready)
        }
    }
}
