/*
 * Defines a view holder over a header binding's root, plus a singleton list item that exposes one
 * fixed license text as content.
 */
package app.ui.licenses.phonetic

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.HeaderBaseBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class PhoneticLicenseViewHolder(binding: HeaderBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    object PhoneticSymbolLicense : ListItem() {
        val license: ValueObject<String> = TextItem("PhoneticSymbolLicense")

        /**
         * Type-based equality means the one object instance only ever equals itself, and the
         * constant hash agrees.
         */
        override fun equals(other: Any?) = other is PhoneticSymbolLicense

        override fun hashCode(): Int = 0

        override val content: ValueObject<String> get() = license
    }
}
