/*
 * Defines a view holder over a binding's root, and a singleton list item whose content is one
 * fixed license text.
 */
package app.ui.licenses.ngsl

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.EmptyBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class NgslLicenseViewHolder(binding: EmptyBinding) : RecyclerView.ViewHolder(binding.root) {
    object NgslLicense : ListItem() {
        val license: ValueObject<String> = TextItem("BizNGSLLicense")

        /**
         * Only the single object instance matches, so a constant hash keeps equals and hashCode
         * consistent.
         */
        override fun equals(other: Any?) = other is NgslLicense

        override fun hashCode() = 0

        override val content: ValueObject<String> get() = license
    }
}
