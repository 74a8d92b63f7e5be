/*
 * Holds the binding of an item row together with the two playback click listeners, so that per-row
 * click listeners created by the adapter can reach them.
 */
package app.mileza.playback.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultItemBinding
import app.mileza.training.result.listener.SelfAssessmentFragmentHolder
import app.mileza.training.result.listener.SelfAssessmentFragmentWrapper

class ResultItemViewHolder(
  @JvmField val onClickModelSoundListener: SelfAssessmentFragmentWrapper,
  @JvmField val onClickUserVoiceListener: SelfAssessmentFragmentHolder,
  val binding: ResultItemBinding
) : RecyclerView.ViewHolder(binding.root)
