/*
 * Holds the binding for the OSS license row and defines its singleton list item, which has a fixed
 * content key.
 */
package app.ui.settings.license

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SimpleBaseBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class OssLicenseViewHolder(val binding: SimpleBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    object OssLicenseItem : ListItem(){

        private val viewTypeKey: ValueObject<String> = ListItem.TextItem("OSSLibraryLicenseItem")

        override val content: ValueObject<String> get() = viewTypeKey

        /**
         * Every OssLicenseItem reference is equal, so a constant hash of 0 agrees with this
         * equals.
         */
        override fun equals(other: Any?): Boolean = other is OssLicenseItem

        override fun hashCode(): Int = 0
    }
}
