/*
 * Inflates the result choice layout and keeps its binding so the adapter can set row views
 * directly.
 */
package ui.result.choice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultChoiceBinding

/**
 * The constructor is private, so instances are made only through create.
 */
class ChoiceViewHolder private constructor(val binding: ResultChoiceBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): ChoiceViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself, while parent
            // supplies the layout params.
            val binding = ResultChoiceBinding.inflate(inflater, parent, false)
            return ChoiceViewHolder(binding)
        }
    }
}
