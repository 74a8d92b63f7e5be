/*
 * Row model for one app entry: text and icon resources, install state, package name and link URL.
 */
package app.valnebex

import app.room.model.ValueObject
import app.ui.diff.ListItem
import jp.studysapurienglish.everyday.R

data class ValneBexItem(
    val id: ValueObject<String>,
    val titleResId: Int,
    val descriptionResId: Int,
    @JvmField val labelVisibility: Int,
    val isInstalled: Boolean,
    @JvmField val iconRes: Int,
    val packageName: String,
    val url: String
) : ListItem() {
    override val content: ValueObject<String>
        get() = id

    /**
     * Computed once at construction: installed items get the open label, all others the get label.
     */
    val labelRes: Int = if (isInstalled) R.string.banner__open else R.string.banner__get
}
