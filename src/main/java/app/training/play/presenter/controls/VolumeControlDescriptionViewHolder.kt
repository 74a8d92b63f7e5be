/*
 * Holder for the volume control description row. A click on its binding's text view calls the
 * setting callback through a nested listener.
 */
package app.training.play.presenter.controls

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeTextHolder

class VolumeControlDescriptionViewHolder(binding: RelativeTextHolder, val settingClickListener: OnSettingClickListener) : RecyclerView.ViewHolder(binding.container) {
    init {
        binding.textView.setOnClickListener(ActionClickListener(this))
    }

    /**
     * Keeps the holder and reads its settingClickListener at click time.
     */
    internal class ActionClickListener(private val viewHolder: VolumeControlDescriptionViewHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            viewHolder.settingClickListener.onSettingClick()
        }
    }
}
