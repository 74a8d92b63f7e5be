/*
 * Shows one answered choice in the result commentary: its letter, its English and Japanese
 * sentences, and a background selector that can react to the custom correct state. setUpViewModel
 * fills the texts, stores the flag and refreshes the drawable state, so onCreateDrawableState adds
 * state_correct only for correct choices.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.subItem.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.util.toLetter
import zenvenor.result.choice.SubItemResultChoice
import app.databinding.ViewpartsTrainingSubItemResultChoiceBinding as ResultChoiceItemBinding

import jp.studysapurienglish.everyday.R

class ZenveNorTrainingSubItemResultChoiceView constructor(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val binding: ResultChoiceItemBinding =
        ResultChoiceItemBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        private val STATE_CORRECT = intArrayOf(R.attr.state_correct)
    }

    init {
        setBackgroundResource(R.drawable.selector__commentary_choice__background)
    }

    /**
     * Starts false, so before setUpViewModel runs the background shows the not-correct look.
     */
    private var correct: Boolean = false

    // One extra slot is reserved for the "correct" state.
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (correct) {
            // This writes into the reserved slot; without the extra space the merge would have no
            // room for the state.
            mergeDrawableStates(drawableState, STATE_CORRECT)
        }
        return drawableState
    }

    fun setUpViewModel(viewModel: SubItemResultChoice) {
        binding.sentenceSymbolText.text = viewModel.choiceIndex.toLetter()
        binding.sentenceEnText.text = viewModel.sentenceEn
        binding.sentenceJaText.text = viewModel.sentenceJa
        correct = viewModel.isCorrect
        // Forces onCreateDrawableState to run again so the background selector picks up the new
        // flag right away.
        refreshDrawableState()
    }

}
