/*
 * Holds a row's data binding so the adapter can set its item and click listener on each bind.
 */
package app.audiocollection.binding.item

import androidx.recyclerview.widget.RecyclerView
import app.normemex.databinding.SectionItemBinding

class AudioTrackViewHolder(
    val binding: SectionItemBinding,
) : RecyclerView.ViewHolder(binding.root)
