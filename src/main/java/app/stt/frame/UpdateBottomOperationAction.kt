/*
 * Completion callback for StartFrameAction's ten-second delay: it sets maxLinesLd to 0 only when
 * the operation phase is Idle or has no value yet. Every other listed phase leaves the value
 * untouched.
 */
package app.stt.frame

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView.Phase

class UpdateBottomOperationAction(
    private val viewModel: CaldenixTrainingSttFrameViewModel
) : () -> Unit {
    override fun invoke() {
        when (viewModel.operationStateLd.value) {
            // A null phase is treated the same as Idle.
            null, is Phase.Idle -> viewModel.maxLinesLd.value = 0
            is Phase.Ready -> { /* do nothing */
            }
            is Phase.Recording -> { /* do nothing */
            }
            is Phase.Processing -> { /* do nothing */
            }
            is Phase.ChoosingRetryOrNot -> { /* do nothing */
            }
        }
    }
}
