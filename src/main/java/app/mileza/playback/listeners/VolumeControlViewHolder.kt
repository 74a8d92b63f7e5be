/*
 * A view holder for the volume-control row that keeps the setting listener for its click handler.
 */
package app.mileza.playback.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeTextBinding
import app.mileza.training.result.listener.SelfAssessmentFragmentRef

class VolumeControlViewHolder(
  binding: RelativeTextBinding,
  @JvmField val onClickSettingListener: SelfAssessmentFragmentRef
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The click listener is attached once at creation, because onBindViewHolder skips this row.
    binding.textView.setOnClickListener(SelfAssessmentNextClickListener(this))
  }
}
