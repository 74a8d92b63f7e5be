/*
 * A compound view shows a numbered choice in two text views and exposes its answer outcome as
 * custom drawable states, so state-list resources can restyle it. Setting isAnswered or isCorrect
 * rebuilds the drawable state at once.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.PairTextBinding
import jp.studysapurienglish.everyday.R

class IndexChoiceWithAnswerResultDrawableStateView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    var isAnswered: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    var isCorrect: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    /**
     * Unlike the two flags above, setting this does not call refreshDrawableState, so a change
     * shows only after a later refresh, such as one set off by isAnswered or isCorrect.
     */
    var isGiveUp: Boolean = false

    lateinit var binding: PairTextBinding
        private set

    init {
        // Inflates with this view as parent so that PairTextBinding.bind finds the text views
        // among its children, so binding must come after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_index_choice_with_answer_result_drawable_state, this)

        applyViewBindings()
    }

    private fun applyViewBindings() {
        binding = PairTextBinding.bind(this)
    }

    fun setChoice(index: Int, text: String) {
        // For example, index 2 shows as "2" in the first text view.
        binding.firstTextView.text = index.toString()
        binding.secondTextView.text = text
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves three extra slots, one for each custom state that may be merged below, because
        // mergeDrawableStates needs that free room in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 3)

        if (isAnswered) {
            mergeDrawableStates(drawableState, STATE_ANSWERED)
        }

        if (isCorrect) {
            mergeDrawableStates(drawableState, STATE_CORRECT)
        }

        if (isGiveUp) {
            mergeDrawableStates(drawableState, STATE_GIVEUP)
        }

        return drawableState
    }

    companion object {
        private val STATE_ANSWERED = intArrayOf(R.attr.state_answered)
        private val STATE_CORRECT = intArrayOf(R.attr.state_correct)
        private val STATE_GIVEUP = intArrayOf(R.attr.state_giveup)
    }
}
