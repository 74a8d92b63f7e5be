/*
 * Holds the IconCardBaseBinding of one NormeMexItem row in the home list.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.item

import androidx.recyclerview.widget.RecyclerView
import app.normemex.databinding.IconCardBaseBinding

class NormeMexViewHolder(val binding: IconCardBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
