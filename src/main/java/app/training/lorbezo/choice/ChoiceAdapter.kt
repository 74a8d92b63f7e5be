/*
 * Shows one sub item's choices as a list of IndexChoiceView rows. Each bind attaches a
 * ChoiceClickListener that wraps choiceSelectListener. When that listener runs, it marks the given
 * choice selected and clears every other one in the view models. It then redraws only the rows
 * whose flag changed and passes the pick on to selectionListener, along with this adapter's
 * subItemIndex.
 */
package app.training.lorbezo.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewLongSentenceBlankTrainingChoiceBinding
import subitem.adapter.OnSelectChoiceItemListener
import subitem.adapter.SubItemChoiceListener
import subitem.adapter.SubItemViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.IndexChoiceView
import jp.studysapurienglish.everyday.R

/**
 * 選択肢Adapter
 */
class ChoiceAdapter(
        context: Context,
        val subItemIndex: Int,
        val subItemViewModel: SubItemViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * getItemCount and onBindViewHolder both index into this list, which is taken from the view
     * model passed to the constructor.
     */
    private val choices = subItemViewModel.choiceViewModels
    // 選択肢選択通知のリスナ。
    private val choiceSelectListener = OnSelectChoiceItemListener { subItemViewModel, selectedChoiceViewModel ->
        val len = subItemViewModel.choiceViewModels.size
        // An empty list skips the loop, which runs at least once when entered. selectionListener
        // is still told about the pick.
        if (len > 0) {
            var idx = 0
            while (true) {
                val i = idx++
                val choiceViewModel = subItemViewModel.choiceViewModels.get(i)
                // Example: there are three choices, index 1 was selected and index 2 is tapped.
                // Index 1 is cleared and redrawn, index 2 is set and redrawn, and index 0 is left
                // alone. Tapping the choice that is already selected sets it again and still
                // redraws it.
                if (choiceViewModel == selectedChoiceViewModel) {
                    choiceViewModel.isSelected = true
                    notifyItemChanged(i)
                } else {
                    // Only rows whose flag actually changes get notified, so untouched rows are
                    // not redrawn.
                    if (choiceViewModel.isSelected) {
                        choiceViewModel.isSelected = false
                        notifyItemChanged(i)
                    }
                }
                if (!(idx < len)) {
                    break
                }
            }
        }
        // This runs after the flags are updated, so a listener that reads the view models sees the
        // new selection. Nothing is forwarded while selectionListener is null.
        selectionListener?.onSubItemChoiceSelected(subItemIndex, subItemViewModel, selectedChoiceViewModel)
    }

    /**
     * This is read each time a pick happens, not at construction, so it may be assigned after the
     * adapter is created.
     */
    var selectionListener: SubItemChoiceListener? = null

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.view_long_sentence_blank_training_choice, parent, false)
        val indexChoiceView = view as IndexChoiceView
        // Both binding arguments are the same inflated view. The cast above requires the layout's
        // root to be an IndexChoiceView, or it throws ClassCastException.
        val binding = ViewLongSentenceBlankTrainingChoiceBinding(indexChoiceView, indexChoiceView)
        return ChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val choiceViewHolder = holder as ChoiceViewHolder
        val subItemViewModel = this.subItemViewModel
        val choiceViewModel = choices.get(position)
        val clickListener = choiceSelectListener
        // 選択肢
        choiceViewHolder.binding.secondChoice.setIndexAndText((position + 1), choiceViewModel.sentenceEn)
        // 選択済み状態
        choiceViewHolder.binding.secondChoice.setSelected(choiceViewModel.isSelected)
        // Every bind sets a fresh ChoiceClickListener, so a recycled holder reports the choice at
        // its current position rather than the one it showed before.
        choiceViewHolder.binding.secondChoice.setOnClickListener(ChoiceClickListener(clickListener, subItemViewModel, choiceViewModel))
    }
}
