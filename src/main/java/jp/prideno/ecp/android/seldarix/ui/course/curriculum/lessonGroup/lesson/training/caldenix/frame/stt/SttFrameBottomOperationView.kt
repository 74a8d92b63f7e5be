/*
 * Shows the record, stop, undo, give-up, retry and answer controls under a speech-to-text frame
 * and reports each tap to one Listener. The owner picks the start icon through setItem and then
 * steps the view along with setPhase. The Phase it passes decides which of these are shown: the
 * record row, the result player row and the two looping Lottie animations. Each phase branch
 * changes only some views and leaves the rest as the previous call set them. So the phases are
 * meant to come as Idle or Ready, then Recording, then Processing, then ChoosingRetryOrNot.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil

import app.databinding.SttFrameBottomBinding
import jp.prideno.ecp.android.shared.setClickAction

import com.airbnb.lottie.LottieDrawable

import jp.studysapurienglish.everyday.R

class SttFrameBottomOperationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(context, attr, 0) {
    private val binding =
        DataBindingUtil.inflate<SttFrameBottomBinding>(LayoutInflater.from(context), R.layout.view_stt_frame_bottom_operation_view, this, true)
    /**
     * Every button reads this at tap time, so a tap made before a listener is set does nothing.
     * Both setListener and direct assignment write this one field.
     */
    @JvmField var listener: Listener? = null

    init {
        // Both animations loop without end and run only between the playAnimation and
        // cancelAnimation calls in setPhase.
        binding.recordAnimation.apply {
            setAnimation("recording_effect.json")
            repeatCount = LottieDrawable.INFINITE
        }

        binding.playAnimation.apply {
            setAnimation("stt_loading.json")
            repeatCount = LottieDrawable.INFINITE
        }

        binding.recordStartButton.setClickAction { listener?.onRecordStart() }
        binding.recordStopButton.setClickAction { listener?.onRecordStop() }
        binding.undoRecordButton.setClickAction { listener?.onUndoRecord() }
        binding.giveUpButton.setClickAction { listener?.onGiveUp() }
        binding.retryButton.setClickAction { listener?.onRetry() }
        binding.answerButton.setClickAction { listener?.onAnswer() }
    }

    /**
     * Hands the type to the layout binding, which can read its drawableRes to choose the start
     * button image; passing null clears it.
     */
    fun setItem(recordType: RecordType?) {
        binding.program = recordType
    }

    fun setPhase(phase: Phase?) {
        when (phase) {
            is Phase.Idle, is Phase.Ready -> {
                binding.recordStartButton.isEnabled = true
                binding.giveUpButton.isEnabled = true

                binding.recordStartButton.visibility = View.VISIBLE
                binding.group.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.playerLayout.visibility = View.GONE
                binding.recordAnimation.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                binding.playAnimation.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
            }

            is Phase.Recording -> {
                // Only the record row changes here; bottomLayout stays visible as Idle or Ready
                // left it.
                binding.recordStartButton.visibility = View.GONE
                binding.group.visibility = View.VISIBLE
                binding.giveUpButton.isEnabled = false
                binding.recordAnimation.run {
                    visibility = View.VISIBLE
                    invalidate()
                    playAnimation()
                }
            }

            is Phase.Processing -> {
                // The start button stays hidden as Recording left it, while the loading animation
                // takes the place of the recording one.
                binding.group.visibility = View.GONE
                binding.recordAnimation.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                binding.playAnimation.run {
                    visibility = View.VISIBLE
                    invalidate()
                    playAnimation()
                }
            }

            is Phase.ChoosingRetryOrNot -> {
                binding.group.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.playerLayout.visibility = View.VISIBLE
                binding.playAnimation.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                // With availableRetryCount 2, the string resource is formatted with 2. The label's
                // visibility comes from the caller as a View visibility constant.
                binding.labelView.text = context.getString(R.string.stt_frame__bottom_operation_retry_count, phase.availableRetryCount)
                binding.labelView.visibility = phase.availableRetryCountVisibility
                binding.retryButton.isEnabled = phase.retryEnabled
            }

            // A null phase leaves every view exactly as it was.
            null -> Unit
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Each mode carries the drawable used for its start button.
     */
    enum class RecordType(@DrawableRes @JvmField val drawableRes: Int) {
        Record(R.drawable.btn_speaking_rec_start), Speech(R.drawable.btn_speaking_speech_start)
    }

    sealed class Phase {
        object Idle : Phase()
        object Ready : Phase()
        object Recording : Phase()
        object Processing : Phase()
        data class ChoosingRetryOrNot(
            val availableRetryCountVisibility: Int,
            val availableRetryCount: Int,
            val retryEnabled: Boolean
        ) : Phase()
    }

    interface Listener {
        fun onRecordStart()
        fun onRecordStop()
        fun onUndoRecord()
        fun onGiveUp()
        fun onRetry()
        fun onAnswer()
    }
}
