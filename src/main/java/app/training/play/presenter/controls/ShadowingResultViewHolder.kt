/*
 * Holds a result row's views and the two callbacks the adapter wires to its buttons.
 */
package app.training.play.presenter.controls

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShadowingResultBinding

class ShadowingResultViewHolder(val onModelSoundClickListener: OnModelSoundClickListener, val onUserVoiceClickListener: OnUserVoiceClickListener, val binding: ShadowingResultBinding) : RecyclerView.ViewHolder(binding.root)
