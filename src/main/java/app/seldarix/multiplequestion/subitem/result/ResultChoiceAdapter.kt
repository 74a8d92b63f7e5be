/*
 * Lists every choice of a sub-item on a result page, one row per choice with a symbol, the English
 * sentence and the Japanese sentence. onCreateViewHolder inflates the row layout, looks up each
 * required view and bundles the views into a ResultChoiceBinding held by ResultChoiceViewHolder.
 * onBindViewHolder then fills that binding, and rows have no click handling.
 */
package app.seldarix.multiplequestion.subitem.result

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
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel
import jp.studysapurienglish.everyday.R

class ResultChoiceAdapter(
        context: Context,
        viewModels: List<ChoiceViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    private val choices: List<ChoiceViewModel>

    init {
        inflater = LayoutInflater.from(context)
        this.choices = viewModels
    }

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ResultChoiceViewHolder
        val choice = choices[position]
        // True for every row except the last, so the spacer appears only between rows; with three
        // choices, positions 0 and 1 get the space and position 2 does not.
        val flag = position < itemCount - 1

        // The symbol comes from the zero-based position rather than from the choice, so it follows
        // list order.
        viewHolder.binding.choiceSymbolTextView.text = position.toLetter()
        viewHolder.binding.choiceEnTextView.text = choice.sentenceEn
        viewHolder.binding.choiceJaTextView.text = choice.sentenceJa

        // Both branches set visibility because a recycled holder keeps whatever state its previous
        // row left.
        if (flag) {
            viewHolder.binding.choiceBottomSpace.visibility = View.VISIBLE
        } else {
            viewHolder.binding.choiceBottomSpace.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.view_multiple_question_training_sub_item_result_choice, parent, false)
        val choiceBottomSpace = root.findRequiredView<Space>(R.id.choice_bottom_space)
        val choiceEnTextView = root.findRequiredView<TextView>(R.id.choice_en_text_view)
        val choiceJaTextView = root.findRequiredView<TextView>(R.id.choice_ja_text_view)
        val choiceSymbolTextView = root.findRequiredView<TextView>(R.id.choice_symbol_text_view)
        // The colon view is only passed into the binding, but looking it up makes a layout without
        // it fail at creation time.
        val colonTextView = root.findRequiredView<TextView>(R.id.colon_text_view)
        val binding = ResultChoiceBinding(
                root as RelativeLayout,
                choiceBottomSpace,
                choiceEnTextView,
                choiceJaTextView,
                choiceSymbolTextView,
                colonTextView
        )
        return ResultChoiceViewHolder(binding)
    }

    // Fails like a generated view binding when the layout lacks a required view.
    private fun <T : View> View.findRequiredView(id: Int): T =
            findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
