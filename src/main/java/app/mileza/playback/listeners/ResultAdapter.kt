/*
 * Shows a list with two fixed header rows followed by one row for each ResultItemViewModel.
 * Position 0 is a volume-control row and position 1 is a static self-assessment description. Each
 * later position maps to viewModels[position - 2]. The click listeners passed in are handed to the
 * view holders when they are created. onBindViewHolder fills only item rows, setting sentence
 * text, whole-second durations, the colour of the user duration and the state of both playback
 * buttons.
 */
package app.mileza.playback.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeTextBinding
import app.databinding.ResultItemBinding
import app.mileza.training.result.listener.SelfAssessmentFragmentHolder
import app.mileza.training.result.listener.SelfAssessmentFragmentRef
import app.mileza.training.result.listener.SelfAssessmentFragmentWrapper
import jp.studysapurienglish.everyday.R
import java.util.concurrent.TimeUnit

class ResultAdapter(
  context: Context,
  private val onClickModelSoundListener: SelfAssessmentFragmentWrapper,
  private val onClickUserVoiceListener: SelfAssessmentFragmentHolder,
  private val onClickSettingListener: SelfAssessmentFragmentRef,
  val viewModels: List<ResultItemViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val inflater = LayoutInflater.from(context)

  /**
   * Adds the two header rows, so an empty viewModels still shows both headers.
   */
  override fun getItemCount() = viewModels.size + 2

  /**
   * The two header rows use their position as their view type, and every item row shares type 2,
   * which onCreateViewHolder maps to ResultItemViewHolder.
   */
  override fun getItemViewType(position: Int) = when (position) {
    // 音量の調整についてです。
    0 -> 0
    // 自己評価の説明です。
    1 -> 1
    else -> 2
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      1 -> {
        val view =
          inflater.inflate(
            R.layout.view_speed_read_aloud_training_self_assessment_description,
            parent,
            false
          )
        SelfAssessmentDescriptionViewHolder(view)
      }
      0 -> {
        val binding = RelativeTextBinding.inflate(inflater, parent, false)
        VolumeControlViewHolder(binding, onClickSettingListener)
      }
      else -> {
        ResultItemViewHolder(
          onClickModelSoundListener,
          onClickUserVoiceListener,
          ResultItemBinding.inflate(inflater, parent, false)
        )
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Neither header row takes per-position data; the volume row sets its click listener once in
    // its holder's init.
    if (position == 0) return
    if (position == 1) return
    // The safe cast returns without binding if the holder isn't an item row.
    val holder = holder as? ResultItemViewHolder ?: return
    // Subtracts the two header rows, so position 2 reads viewModels[0].
    val viewModel = viewModels[position - 2]
    val context = holder.itemView.context
    // Selected and checked both mean the item is not marked correct.
    holder.binding.resultContainer.isSelected = !viewModel.isCorrect
    holder.binding.checkBox.isChecked = !viewModel.isCorrect
    holder.binding.sentenceEnTextView.text = viewModel.sentenceEn
    holder.binding.sentenceJaTextView.text = viewModel.sentenceJa
    // toSeconds truncates, so 5999 ms shows as 5 s. The comparison below uses these truncated
    // values, so 5900 ms against 5100 ms counts as equal.
    val userVoiceDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(viewModel.userVoiceDurationMills)
    val modelSoundDurationSeconds =
      TimeUnit.MILLISECONDS.toSeconds(viewModel.modelSoundDurationMills)
    holder.binding.userVoiceDurationTextView.text = context.getString(
      R.string.speed_read_aloud_training_self_assessment__seconds,
      userVoiceDurationSeconds
    )
    holder.binding.modelSoundDurationTextView.text = context.getString(
      R.string.speed_read_aloud_training_self_assessment__seconds,
      modelSoundDurationSeconds
    )
    // Both branches set a colour because a recycled holder would otherwise keep the colour from
    // its previous item.
    if (userVoiceDurationSeconds > modelSoundDurationSeconds) {
      holder.binding.userVoiceDurationTextView.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.error
        )
      )
    } else {
      holder.binding.userVoiceDurationTextView.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.on_surface_sub
        )
      )
    }
    holder.binding.modelSoundButton.isActivated = viewModel.isModelSoundPlaying
    holder.binding.modelSoundButton.setOnClickListener(SamplePlayClickListener(holder, viewModel))
    // With no recorded voice, the user button is disabled and the rest of its setup is skipped.
    if (viewModel.userVoicePath == null) {
      holder.binding.userVoiceButton.isEnabled = false
      return
    }
    holder.binding.userVoiceButton.isEnabled = true
    holder.binding.userVoiceButton.isActivated = viewModel.isUserVoicePlaying
    holder.binding.userVoiceButton.setOnClickListener(
      RecordingPlayClickListener(
        holder,
        viewModel
      )
    )
  }
}
