/*
 * A result-screen row that shows one answer choice: a letter for its index, the English text, and
 * an optional Japanese text. It inflates its layout in init and gathers the three text views into
 * a ThreeTextBundle, failing at construction if any is missing. setUpViewModel fills the texts
 * from a ResultChoiceViewModel, stores whether the choice is correct, and refreshes the drawable
 * state. onCreateDrawableState then adds the custom correct state, so the layout's selectors can
 * style correct choices differently.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.result.choice

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import app.util.toLetter
import app.databinding.ThreeTextBundle
import ui.result.choice.ResultChoiceViewModel
import jp.studysapurienglish.everyday.R

class SelriRaBlankTrainingItemResultChoiceView
constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    // Set only in init, once all three text views are found; from then on every method reads the
    // texts through it.
    lateinit var binding: ThreeTextBundle

    init {
        // Attaches the inflated children directly to this RelativeLayout, so the findViewById
        // lookups below search that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.viewparts_short_sentence_blank_training_item_result_choice, this)
        // Remembers which lookup failed so the error names the missing view
        var missingId = R.id.sentence_en_text_view
        val sentenceEnTextView: TextView? = findViewById(R.id.sentence_en_text_view)
        if (sentenceEnTextView != null) {
            missingId = R.id.sentence_ja_text_view
            val sentenceJaTextView: TextView? = findViewById(R.id.sentence_ja_text_view)
            if (sentenceJaTextView != null) {
                missingId = R.id.sentence_symbol_text_view
                val sentenceSymbolTextView: TextView? = findViewById(R.id.sentence_symbol_text_view)
                if (sentenceSymbolTextView != null) {
                    binding = ThreeTextBundle(this, sentenceEnTextView, sentenceJaTextView, sentenceSymbolTextView)
                }
            }
        }
        // Reached without a binding only when one of the nested lookups returned null; missingId
        // then names the first view that was not found.
        if (!::binding.isInitialized) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    // Read by onCreateDrawableState. Changing it shows up only after refreshDrawableState, which
    // setUpViewModel calls.
    var correct: Boolean = false

    companion object {

        private val correctStateSet = intArrayOf(R.attr.state_correct)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates has room to add state_correct
        // without overflowing the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (correct) {
            View.mergeDrawableStates(drawableState, correctStateSet)
        }
        return drawableState
    }

    fun setUpViewModel(viewModel: ResultChoiceViewModel) {
        binding.valueText.text = viewModel.choiceIndex.toLetter()
        binding.titleText.text = viewModel.bodyEn
        binding.subtitleText.text = viewModel.bodyJa
        // An empty or null Japanese text removes the subtitle with GONE, so it takes no space in
        // the row.
        binding.subtitleText.visibility = if (TextUtils.isEmpty(viewModel.bodyJa)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        correct = viewModel.isCorrect
        refreshDrawableState()
    }
}
