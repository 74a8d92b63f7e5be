/*
 * Lists a result page's choices read-only. Each row shows a letter symbol derived from its
 * position, the English sentence and the Japanese sentence. onCreateViewHolder inflates a row and
 * checks its required views. onBindViewHolder fills in the text and hides the bottom spacer on the
 * last row.
 */
package app.training.lorbezo.result

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultChoiceBinding
import app.util.toLetter
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel
import jp.studysapurienglish.everyday.R

/**
 * 選択肢のAdapter
 */
class ResultChoiceAdapter(
        context: Context,
        val choices: List<ChoiceViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.view_long_sentence_blank_training_sub_item_result_choice, parent, false)
        // 必須のViewを取得し、無ければそのIDを示して失敗する
        fun <T : View> requireView(id: Int): T =
                view.findViewById<T>(id)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // If a layout lacks one of these views, requireView fails here at inflation with the
        // resource name, instead of failing later during bind.
        val choiceBottomSpace = requireView<Space>(R.id.choice_bottom_space)
        val choiceEnTextView = requireView<TextView>(R.id.choice_en_text_view)
        val choiceJaTextView = requireView<TextView>(R.id.choice_ja_text_view)
        val choiceSymbolTextView = requireView<TextView>(R.id.choice_symbol_text_view)
        // colonTextView is only checked to exist and handed to the binding; onBindViewHolder never
        // writes to it.
        val colonTextView = requireView<TextView>(R.id.colon_text_view)
        // The layout's top element must be a RelativeLayout, or this cast throws
        // ClassCastException.
        val binding = ResultChoiceBinding(view as RelativeLayout, choiceBottomSpace, choiceEnTextView, choiceJaTextView, choiceSymbolTextView, colonTextView)
        return ResultChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ResultChoiceViewHolder
        val choice = choices.get(position)
        // Example: with four choices, positions 0 to 2 keep the spacer and position 3 loses it.
        val isNotLast = position < (itemCount - 1)
        holder.binding.choiceSymbolTextView.text = position.toLetter()
        holder.binding.choiceEnTextView.text = choice.sentenceEn
        holder.binding.choiceJaTextView.text = choice.sentenceJa

        // Both branches set visibility because holders are recycled. A row that was last and later
        // binds as a middle row must get its spacer back.
        if (isNotLast) {
            holder.binding.choiceBottomSpace.visibility = View.VISIBLE
        } else {
            holder.binding.choiceBottomSpace.visibility = View.GONE
        }
    }

}
