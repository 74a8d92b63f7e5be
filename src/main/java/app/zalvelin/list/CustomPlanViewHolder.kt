/*
 * Holds the data-binding object for the custom plan row so the adapter can reach its views.
 */
package app.zalvelin.list

import androidx.recyclerview.widget.RecyclerView
import app.reminder.databinding.ViewCustomizedSelectableZalveLinBinding

internal class CustomPlanViewHolder(
    internal val binding: ViewCustomizedSelectableZalveLinBinding,
) :
    RecyclerView.ViewHolder(binding.root)
