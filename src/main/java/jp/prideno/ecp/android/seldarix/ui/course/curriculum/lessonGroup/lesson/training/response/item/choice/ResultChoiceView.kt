/*
 * Shows one answer choice on a result screen: a symbol for its position, the English and Japanese
 * sentences, and a background that reflects whether the choice is correct. setUpViewModel fills in
 * the texts, stores the correctness and then calls refreshDrawableState. That call runs
 * onCreateDrawableState, which adds the custom state_correct state so the background selector can
 * draw the correct look.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.training.response.item.finish.view.ResultChoiceViewModel
import app.databinding.ViewpartsTrainingSubItemResultChoiceBinding
import app.util.toLetter
import jp.studysapurienglish.everyday.R

class ResultChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : RelativeLayout(context, attrs) {

    companion object {
        /**
         * A single shared array is merged into the drawable state of every correct view.
         */
        private val CORRECT_STATE_DRAWABLE_STATE = intArrayOf(R.attr.state_correct)
    }

    private lateinit var binding: ViewpartsTrainingSubItemResultChoiceBinding
    private var isCorrect = false

    init {
        // Passing this as the parent attaches the inflated layout directly under this
        // RelativeLayout.
        binding = ViewpartsTrainingSubItemResultChoiceBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.selector__commentary_choice__background)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // extraSpace + 1 reserves room for state_correct; without the extra slot,
        // mergeDrawableStates would have no space left for it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isCorrect) {
            mergeDrawableStates(drawableState, CORRECT_STATE_DRAWABLE_STATE)
        }
        return drawableState
    }

    fun setUpViewModel(viewModel: ResultChoiceViewModel) = binding.run {
        sentenceSymbolText.text = viewModel.choiceIndex.toLetter()
        sentenceEnText.text = viewModel.sentenceEn
        sentenceJaText.text = viewModel.sentenceJa
        isCorrect = viewModel.isCorrect
        // Needed because isCorrect changed after the state was last built; without it, the
        // background keeps showing the previous state.
        refreshDrawableState()
    }
}
