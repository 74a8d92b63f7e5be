/*
 * Lists the choices on the result screen, filling each row's letter, its English and Japanese
 * text, and a bottom gap that separates it from the next row.
 */
package app.training.response.item.finish.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultChoiceBinding
import app.util.toLetter

class ResultListAdapter(context: Context,
                        viewModels: List<ResultChoiceViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mTargets: List<ResultChoiceViewModel> = viewModels
    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return mTargets.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ResultChoiceBinding.inflate(mInflater, parent, false)
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as app.training.response.item.finish.view.ResultViewHolder
        val viewModel = mTargets[position]
        // True only for the final position; with 3 rows, positions 0 and 1 keep the bottom space
        // and position 2 hides it.
        val isLast = position >= itemCount-1

        // The letter comes from the zero-based row position, not from the model's choiceIndex.
        viewHolder.binding.choiceSymbolTextView.text = position.toLetter()
        viewHolder.binding.choiceEnTextView.text = viewModel.sentenceEn
        viewHolder.binding.choiceJaTextView.text = viewModel.sentenceJa

        if (!isLast) {
            viewHolder.binding.choiceBottomSpace.visibility = View.VISIBLE
        } else {
            viewHolder.binding.choiceBottomSpace.visibility = View.GONE
        }
    }

}
