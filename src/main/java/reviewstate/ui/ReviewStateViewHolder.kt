/*
 * Holds a ReviewStateBinding for one review-state cell. By default, create inflates it under
 * parent without attaching, because RecyclerView attaches item views itself.
 */
package reviewstate.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewStateBinding

class ReviewStateViewHolder private constructor(val binding: ReviewStateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean = false): ReviewStateViewHolder =
            ReviewStateViewHolder(ReviewStateBinding.inflate(inflater, parent, attachToRoot))
    }
}
