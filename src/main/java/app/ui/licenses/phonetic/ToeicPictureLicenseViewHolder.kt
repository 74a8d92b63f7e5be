/*
 * Defines a view holder over a binding's root, plus a singleton list item carrying one fixed
 * license text as its content.
 */
package app.ui.licenses.phonetic

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class ToeicPictureLicenseViewHolder(binding: BaseBinding) : RecyclerView.ViewHolder(binding.root) {
    object ToeicPictureLicense : ListItem() {
        val license: ValueObject<String> = TextItem("ToeicPictureLicenseItem")

        override fun equals(other: Any?) = other is ToeicPictureLicense

        override fun hashCode() = 0

        /**
         * Returns the same stored value on every read, so diffing sees unchanged content.
         */
        override val content: ValueObject<String> get() = license
    }
}
