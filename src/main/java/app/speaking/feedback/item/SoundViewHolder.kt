/*
 * Binds one learner-answer part that is a plain sound. SoundItem holds the path and the playing
 * and enabled flags, which setSelected and setEnabled update before notifying bound views, and
 * create inflates the holder's layout.
 */
package app.speaking.feedback.item

import androidx.recyclerview.widget.RecyclerView
import app.commentary.item.CompositionItem
import app.commentary.item.PlayableItem
import app.databinding.BaseSingleButtonBinding

class SoundViewHolder(val binding: BaseSingleButtonBinding) : RecyclerView.ViewHolder(binding.root) {
    data class SoundItem(override val soundPath: String) : CompositionItem(), PlayableItem {
        var playing = false
        private val playable = true
        @JvmField var enabled = true

        override fun setSelected(selected: Boolean) {
            playing = selected
            notifyPropertyChanged(1)
        }

        override fun isAnswerable(): Boolean = playable

        override fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
            notifyPropertyChanged(7)
        }

        override fun toString(): String = "Item(soundPath=$soundPath)"
    }

    companion object {
        /**
         * Adapters normally pass false for attachToRoot, because RecyclerView attaches item views
         * itself.
         */
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            SoundViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_sound_learner_answer_part, parent, attachToRoot))
    }
}
