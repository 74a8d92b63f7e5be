/*
 * Shows one answer choice of a result: a letter derived from its index, plus the English and
 * Japanese sentences. A custom drawable state marks correct choices so that the background
 * selector set in init can draw them differently. setUpViewModel stores the flag and refreshes the
 * state.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.databinding.ViewpartsTrainingSubItemResultChoiceBinding
import app.util.UtilsKt.letterOf
import subitem.adapter.LorbeZoTrainingSubItemResultChoiceViewModel as SubItemResultChoiceViewModel

import jp.studysapurienglish.everyday.R

class LorbeZoTrainingSubItemResultChoiceView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    companion object {
        /**
         * This is the single extra state added when the choice is correct.
         */
        private val CORRECT_STATE_SET = intArrayOf(R.attr.state_correct)
    }

    private val binding: ViewpartsTrainingSubItemResultChoiceBinding = ViewpartsTrainingSubItemResultChoiceBinding.inflate(LayoutInflater.from(context), this)

    private var correct = false

    init {
        setBackgroundResource(R.drawable.selector__commentary_choice__background)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates appends the one entry of
        // CORRECT_STATE_SET. Without that slot, the merge would run past the end of the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (correct) {
            mergeDrawableStates(drawableState, CORRECT_STATE_SET)
        }
        return drawableState
    }

    fun setUpViewModel(viewModel: SubItemResultChoiceViewModel) {
        binding.sentenceSymbolText.text = letterOf(viewModel.choiceIndex)
        binding.sentenceEnText.text = viewModel.sentenceEn
        binding.sentenceJaText.text = viewModel.sentenceJa
        // refreshDrawableState calls onCreateDrawableState again, so the background follows the
        // new flag.
        correct = viewModel.isCorrect
        refreshDrawableState()
    }
}
