/*
 * Shows a single composition image: ImageItem carries the image path, and create() inflates the
 * image-only layout into a binding that the holder keeps.
 */
package app.commentary.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding

/**
 * コンポジションの画像を表示するViewHolder
 */
class CompositionImageViewHolder(val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(binding.root) {

    // View の表示内容
    data class ImageItem(val imagePath: String) : CompositionItem()

    companion object {
        /**
         * attachToRoot is forwarded to DataBindingUtil.inflate unchanged.
         */
        fun create(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup, attachToRoot: Boolean) =
            CompositionImageViewHolder(androidx.databinding.DataBindingUtil.inflate(inflater, jp.studysapurienglish.everyday.R.layout.view_image_composition_part, parent, attachToRoot))
    }
}
