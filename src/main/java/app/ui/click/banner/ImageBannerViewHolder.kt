/*
 * Holder that keeps an item's data binding so the adapter can rebind it.
 */
package app.ui.click.banner

import androidx.recyclerview.widget.RecyclerView
import app.banner.binding.ImageBaseBinding

internal class ImageBannerViewHolder(
    val binding: ImageBaseBinding,
) : RecyclerView.ViewHolder(binding.root)
