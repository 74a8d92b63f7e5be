/*
 * Shows one answer choice on a multiple-question result screen. It inflates its binding into this
 * layout and uses a selector background. setUpViewModel fills the letter, English and Japanese
 * text from a ResultChoiceViewModel and stores whether the choice is correct. It then calls
 * refreshDrawableState, which reruns onCreateDrawableState so that the custom correct state
 * reaches the background selector.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.ViewpartsTrainingSubItemResultChoiceBinding as ResultChoiceItemBinding
import app.seldarix.multiplequestion.subitem.ResultChoiceViewModel
import app.util.UtilsKt.letterOf
import jp.studysapurienglish.everyday.R

/**
 * 選択問題トレーニング項目・サブ項目・回答候補Viewコントローラ
 */
class MultipleQuestionTrainingSubItemResultChoiceView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    companion object {
        /**
         * This extra drawable state is added only for correct choices, so the background selector
         * can style them differently.
         */
        val CORRECT_STATE_SET = intArrayOf(R.attr.state_correct)
    }

    lateinit var binding: ResultChoiceItemBinding

    private var correct: Boolean = false

    init {
        binding = ResultChoiceItemBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.selector__commentary_choice__background)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // This asks for one extra slot so that mergeDrawableStates has room for the single correct
        // state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (correct) {
            mergeDrawableStates(drawableState, CORRECT_STATE_SET)
        }
        return drawableState
    }

    /**
     * @param viewModel 回答候補のViewModel
     */
    fun setUpViewModel(viewModel: ResultChoiceViewModel) {
        binding.sentenceSymbolText.text = letterOf(viewModel.choiceIndex)
        binding.sentenceEnText.text = viewModel.sentenceEn
        binding.sentenceJaText.text = viewModel.sentenceJa
        // The flag must be set before refreshDrawableState, because that call reads it through
        // onCreateDrawableState.
        correct = viewModel.isCorrect
        refreshDrawableState()
    }
}
