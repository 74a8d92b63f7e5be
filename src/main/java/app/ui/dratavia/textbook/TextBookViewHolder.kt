/*
 * Holds the row binding for the textbook list and defines the row data: ID, title, checked flag,
 * and visibility values for the icon and the checkbox.
 */
package app.ui.dratavia.textbook

import androidx.recyclerview.widget.RecyclerView
import app.room.model.ValueObject
import app.textbook.model.TextBookId
import app.ui.binding.CheckableItemBaseBinding
import app.ui.diff.ListItem

/**
 * 教材リスト用ViewHolder。
 */
class TextBookViewHolder(val binding: CheckableItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * テキストブックのアイテムです。
 */
data class TextBookItem(
    @JvmField val textBookId: TextBookId,
    @JvmField val title: String,
    @JvmField val checked: Boolean,
    @JvmField val iconVisibility: Int,
    @JvmField val checkBoxVisibility: Int
) : ListItem() {
    /**
     * The content is the textBookId alone, so two items for the same textbook have equal content
     * even if their title or checked flag differ.
     */
    override val content: ValueObject<String>
        get() = textBookId
}
