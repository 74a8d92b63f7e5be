/*
 * Binds a list of ReviewStateViewModel to a RecyclerView, one cell per model. Each cell takes its
 * background from the model's colour resource and its icon visibility from the model. Cells come
 * from ReviewStateViewHolder.create, using an inflater built once from the context.
 */
package reviewstate.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.reviewStateGrid.ReviewStateViewModel

class ReviewStateAdapter(private val context: Context, private var viewModels: List<ReviewStateViewModel>) :
    RecyclerView.Adapter<ReviewStateViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = viewModels.size

    override fun onBindViewHolder(holder: ReviewStateViewHolder, position: Int) {
        val viewModel = viewModels[position]

        with(holder.itemView) {
            // This takes a resource id, not a colour value, so colorRes must name a colour or
            // drawable resource.
            setBackgroundResource(viewModel.colorRes)
        }

        with(holder.binding) {
            icon.visibility = viewModel.visibility
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewStateViewHolder =
        ReviewStateViewHolder.create(inflater, parent)
}
