/*
 * Lists the choices of one sub-item as numbered, selectable rows. Each bound row gets a
 * ChoiceClickListener built from the internal itemClickListener, the sub-item and that row's
 * choice. When itemClickListener is called, it updates isSelected on the shared ChoiceViewModel
 * objects, refreshes only the rows whose flag changed, and then reports the pager page position to
 * choiceListener. Selection lives in the view models, so it survives row recycling and rebinding.
 */
package app.training.multiplechoice.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.IndexChoiceViewPair
import app.seldarix.multiplequestion.subitem.ChoiceSelectionListener
import app.seldarix.multiplequestion.subitem.SubItemChoiceListener
import app.seldarix.multiplequestion.subitem.SubItemViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.IndexChoiceView
import jp.studysapurienglish.everyday.R

import java.util.Objects

class ChoiceAdapter(
        context: Context,
        private val position: Int,
        private val viewModel: SubItemViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val choices: List<ChoiceViewModel> = viewModel.choiceViewModels

    // Keeps only the tapped choice selected, then forwards the selection.
    private val itemClickListener = object : SubItemChoiceListener {
        override fun onSubItemChoiceSelected(subItemViewModel: SubItemViewModel, selectedChoiceViewModel: ChoiceViewModel) {
            val size = subItemViewModel.choiceViewModels.size
            if (size > 0) {
                for (i in 0 until size) {
                    val choiceViewModel = subItemViewModel.choiceViewModels[i]
                    // Choices are compared with ==, so every choice equal to the tapped one
                    // becomes selected, and only rows whose flag actually changes are refreshed;
                    // tapping the second of three when the first was selected refreshes rows 0 and
                    // 1.
                    if (choiceViewModel == selectedChoiceViewModel) {
                        choiceViewModel.isSelected = true
                        this@ChoiceAdapter.notifyItemChanged(i)
                    } else if (choiceViewModel.isSelected) {
                        choiceViewModel.isSelected = false
                        this@ChoiceAdapter.notifyItemChanged(i)
                    }
                }
            }
            // Sends the adapter's constructor position, which is the pager page and not a row
            // index, and nothing is sent while choiceListener is null.
            choiceListener?.onChoiceSelected(position, subItemViewModel, selectedChoiceViewModel)
        }
    }

    var choiceListener: ChoiceSelectionListener? = null

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChoiceViewHolder
        val choice = choices[position]

        // Row numbers shown are one-based, so row 0 displays 1.
        viewHolder.binding.radioButton.setIndexAndText(position + 1, choice.sentenceEn)
        viewHolder.binding.radioButton.isSelected = choice.isSelected

        viewHolder.binding.radioButton.setOnClickListener(ChoiceClickListener(itemClickListener, viewModel, choice))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.view_multiple_question_training_choice, parent, false)
        Objects.requireNonNull(root, "rootView")
        val view = root as IndexChoiceView
        return ChoiceViewHolder(IndexChoiceViewPair(view, view))
    }
}
