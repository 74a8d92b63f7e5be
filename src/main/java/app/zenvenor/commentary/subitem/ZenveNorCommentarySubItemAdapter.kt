/*
 * Shows one data-bound row per sub-item model, in list order. onCreateViewHolder inflates the row
 * and wraps it in a holder. onBindViewHolder binds the model at that position, gives the row's
 * nested choice list its own adapter, and passes the user's and the correct answer to the two
 * answer views.
 */
package app.zenvenor.commentary.subitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.zenvenor.commentary.subitem.choice.ZenveNorChoiceAdapter
import jp.studysapurienglish.everyday.R
import app.databinding.ZenveNorTrainingBinding

class ZenveNorCommentarySubItemAdapter(
    private val inflater: LayoutInflater,
    private val items: List<ZenveNorTrainingItemCommentarySubItemModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        with(holder as ZenveNorCommentarySubItemViewHolder) {
            val item = items[position]
            binding.setSubItem(item)
            // A fresh adapter on every bind keeps a recycled row from showing the previous item's
            // choices.
            binding.choiceList.adapter = ZenveNorChoiceAdapter(
                inflater = LayoutInflater.from(binding.root.context),
                items = item.choices
            )
            binding.secondChoiceView.setUpViewModel(item.userAnswer)
            binding.firstChoiceView.setUpViewModel(item.correctAnswer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ZenveNorTrainingBinding>(
            inflater,
            R.layout.view_skit_quiz_training_item_commentary_sub_item,
            parent, false
        )
        return ZenveNorCommentarySubItemViewHolder(binding)
    }

}
