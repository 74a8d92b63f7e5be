/*
 * Binds one learner-answer part that is a sound with a text label. SoundLabelItem carries the path
 * and the label, plus a playing flag that selection toggles, and create inflates its layout into a
 * holder.
 */
package app.speaking.feedback.item

import androidx.recyclerview.widget.RecyclerView
import app.commentary.item.CompositionItem
import app.commentary.item.PlayableItem
import app.databinding.AbstractButtonBinding

class SoundLabelViewHolder(val binding: AbstractButtonBinding) : RecyclerView.ViewHolder(binding.root) {
    data class SoundLabelItem(override val soundPath: String, val labelText: String) : CompositionItem(), PlayableItem {
        var playing = false
        private val playable = true

        /**
         * Selection is copied into playing, and then bound views are told to refresh.
         */
        override fun setSelected(selected: Boolean) {
            playing = selected
            notifyPropertyChanged(1)
        }

        override fun isAnswerable(): Boolean = playable


        /**
         * The enabled value is not stored, so only the change notification goes out.
         */
        override fun setEnabled(enabled: Boolean) {
            // ignore
            notifyPropertyChanged(7)
        }

        override fun toString(): String = "Item(soundPath=$soundPath, labelText=$labelText)"
    }

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            SoundLabelViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_sound_with_tag_label_learner_answer_part, parent, attachToRoot))
    }
}
