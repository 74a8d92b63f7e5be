/*
 * Wraps one fixed plan item view as a RecyclerView row for the adapter.
 */
package app.zalvelin.list

import androidx.recyclerview.widget.RecyclerView
import jp.prideno.ecp.android.zalvelin.ui.viewParts.FixedZalveLinItemView

internal class FixedPlanViewHolder(internal val view: FixedZalveLinItemView) :
    RecyclerView.ViewHolder(view)
