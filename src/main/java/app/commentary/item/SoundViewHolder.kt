/*
 * Shows a composition sound part in one of three button layouts. SoundItem fixes its layout from
 * designPattern when it is built: each visibility value is VISIBLE only for its own pattern, so
 * exactly one of the three is shown. Playing and enabled state change through the PlayableItem
 * methods, which store the flag and then notify observers.
 */
package app.commentary.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageButtonPairBinding
import app.exercise.common.part.ButtonPart

/**
 * コンポジションの音声ベースのViewHolder
 */
class SoundViewHolder(val binding: ImageButtonPairBinding) : RecyclerView.ViewHolder(binding.root) {

    // View の表示内容
    data class SoundItem(
        val text: String,
        override val soundPath: String,
        val designPattern: DesignPattern,
    )  : CompositionItem(), PlayableItem {

        private var selected = false

        /** The playing state stored by setSelected (read by the sound part's binding). */
        fun isSelected() = selected

        /**
         * Computed once at construction, since designPattern is a val. For example, WithLabel
         * gives GONE, VISIBLE and GONE for button, label and align-end.
         */
        val buttonVisibility: Int =
            if (designPattern == DesignPattern.Button) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val labelVisibility: Int =
            if (designPattern == DesignPattern.WithLabel) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val alignEndVisibility: Int =
            if (designPattern == DesignPattern.ButtonAlignEnd) {
                View.VISIBLE
            } else {
                View.GONE
            }

        /**
         * Starts enabled; only setEnabled changes it, and it then notifies property id 7.
         */
        @JvmField var enabled = true

        override fun setSelected(selected: Boolean) {
            this.selected = selected
            notifyPropertyChanged(1)
        }

        /**
         * Sound parts never hold the answer right, unlike the text item.
         */
        override fun isAnswerable() = false

        override fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
            notifyPropertyChanged(7)
        }

        /**
         * Links each design to the ButtonPart type the mapper matches on.
         */
        enum class DesignPattern(val soundType: ButtonPart.ButtonType) {
            Button(
                soundType = ButtonPart.ButtonType.Button,
            ),
            WithLabel(
                soundType = ButtonPart.ButtonType.WithLabel,
            ),
            ButtonAlignEnd(
                soundType = ButtonPart.ButtonType.ButtonAlignEnd,
            );

            companion object
        }
    }

    companion object {
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            SoundViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_sound_composition_part, parent, attachToRoot))
    }
}
