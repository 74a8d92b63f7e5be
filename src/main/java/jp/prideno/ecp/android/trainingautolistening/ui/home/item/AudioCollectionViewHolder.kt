/*
 * Holds the ItemBinding of one audio collection row in the home list.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.item

import androidx.recyclerview.widget.RecyclerView
import app.normemex.databinding.ItemBinding

class AudioCollectionViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
