/*
 * Shows skit phrase rows in a RecyclerView. ListAdapter diffs each submitted list with
 * ItemDiffCallback. onCreateViewHolder inflates one CardBaseBinding per row. onBindViewHolder
 * binds the item, then loads the icon file through the default Picasso instance with a circular
 * crop on a primary_light_1 backdrop.
 */
package app.ui.audiocollection.skit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.normemex.databinding.CardBaseBinding
import app.picasso.getDefaultPicasso
import app.ui.diff.ItemDiffCallback
import jp.studysapurienglish.everyday.R
import java.io.File

class SkitAdapter :
    ListAdapter<SkitViewHolder.Item, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SkitViewHolder).apply {
            val item = getItem(position)
            binding.setItem(item)
            getDefaultPicasso().apply {
                load(File(item.iconPath))
                    .transform(
                        CircleCropTransformation(
                            itemView.context,
                            R.color.primary_light_1
                        )
                    )
                    .into(binding.iconImage)
            }
            // Applies the binding now, so the row shows the new item before RecyclerView measures
            // it.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return SkitViewHolder(
            CardBaseBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }
}
