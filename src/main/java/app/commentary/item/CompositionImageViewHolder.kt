package app.commentary.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding

/**
 * コンポジションの画像を表示するViewHolder
 */
class CompositionImageViewHolder(val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(binding.root) {

    // View の表示内容
    data class ImageItem(val imagePath: String) : CompositionItem()
}
