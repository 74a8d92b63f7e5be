/*
 * Bottom control bar for voice-recording frames: it inflates its layout, sets the recording
 * animation to loop, and routes its three buttons to a Listener. setItem stores a ButtonMode in
 * the binding and shows that mode's disabled icon. setPhase toggles buttons, icons and the
 * animation for each RecordPhase, reading icons from the stored mode. Calling setItem before
 * setPhase matters, because otherwise setPhase falls back to the Speech icons.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import jp.prideno.ecp.android.shared.setClickAction
import app.databinding.BaseVoiceRecordingBinding
import com.airbnb.lottie.LottieDrawable
import jp.studysapurienglish.everyday.R

class VoiceRecordingFrameBottomOperationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  /**
   * Pairs each mode's enabled icon with its disabled icon.
   */
  enum class ButtonMode(
    @DrawableRes
    val iconRes: Int,
    @DrawableRes
    val disabledIconRes: Int
  ) {
    Record(R.drawable.btn_speaking_speech_start_mic, R.drawable.btn_speaking_speech_start_mic_disabled),
    Speech(R.drawable.btn_speaking_speech_start, R.drawable.btn_speaking_speech_start_disabled);
  }

  /**
   * leftButton calls onRecordStart, rightButton calls onRecordStop, and playButton calls onGiveUp.
   */
  interface Listener {
    fun onRecordStart()
    fun onRecordStop()
    fun onGiveUp()
  }

  enum class RecordPhase {
    Initial, Prepared, Recording
  }

  /**
   * Null until setListener is called; clicks before then do nothing.
   */
  private var listener: Listener? = null
  private val binding: BaseVoiceRecordingBinding

  init {
    val inflater = LayoutInflater.from(context)
    binding = BaseVoiceRecordingBinding.inflate(
      inflater, this, true
    ).also {
      it.animationView.apply {
        setAnimation("recording_effect.json")
        // Loops until cancelAnimation runs in the Prepared phase.
        repeatCount = LottieDrawable.INFINITE
      }

      it.leftButton.setClickAction {
        listener?.onRecordStart()
      }

      it.rightButton.setClickAction {
        listener?.onRecordStop()
      }

      it.playButton.setClickAction {
        listener?.onGiveUp()
      }
    }
  }

  /**
   * A null mode is ignored. The disabled icon is shown whatever the current phase is, so
   * setPhase(Prepared) is needed to show the enabled icon.
   */
  fun setItem(item: ButtonMode?) {
    item ?: return
    binding.viewModel = item
    binding.leftButton.setImageResource(item.disabledIconRes)
  }

  /**
   * null is handled like Initial. Initial changes only the icon and enabled flags, leaving
   * visibilities and the animation as they were.
   */
  fun setPhase(phase: RecordPhase?) {
    when (phase) {
      RecordPhase.Initial,
      null -> {
        // With no mode stored, the fallback is the same drawable as Speech's disabled icon.
        binding.leftButton.setImageResource(
          binding.viewModel?.disabledIconRes ?: R.drawable.btn_speaking_speech_start_disabled
        )
        binding.leftButton.isEnabled = false
        binding.playButton.isEnabled = false
      }
      RecordPhase.Prepared -> {
        binding.leftButton.setImageResource(
          binding.viewModel?.iconRes ?: R.drawable.btn_speaking_speech_start
        )
        binding.leftButton.isEnabled = true
        binding.playButton.isEnabled = true
        binding.leftButton.visibility = View.VISIBLE
        binding.rightButton.visibility = View.GONE
        binding.animationView.apply {
          visibility = View.GONE
          cancelAnimation()
        }
      }
      // Leaves the left button's icon and enabled state alone and only hides it, showing the stop
      // button and the running animation.
      RecordPhase.Recording -> {
        binding.playButton.isEnabled = false
        binding.leftButton.visibility = View.GONE
        binding.rightButton.visibility = View.VISIBLE
        binding.animationView.apply {
          visibility = View.VISIBLE
          invalidate()
          playAnimation()
        }
      }
    }
  }

  fun setListener(listener: Listener) {
    this.listener = listener
  }
}
