/*
 * Lays out a composition question: a title bar, an answers list built from question items, a
 * choices list built from hint items, and a hint button that is shown only when hints exist. Both
 * lists use CompositionAdapter and forward sound-button clicks to one shared listener. The hint
 * button's open state is passed to a QuestionVisibilityAction built with this view. Letter input
 * is routed to the dictation view of the first letters row in the answers list, which is looked up
 * again on each access and may be absent.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import jp.prideno.ecp.android.dictationview.DictationView
import app.databinding.BaseCompositionBinding
import app.commentary.section.QuestionVisibilityAction
import app.composition.adapter.CompositionAdapter
import app.commentary.item.CompositionItem
import app.commentary.item.LetterHolder
import app.commentary.item.PlayableItem

import jp.studysapurienglish.everyday.R

class CompositionTrainingQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {
    val binding: BaseCompositionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_composition_training_question, this, true
    )

    // Dictation view of the first letters item shown in the question list.
    val focusedDictationView: DictationView?
        get() {
            // Null until setQuestionItems has installed a CompositionAdapter.
            val answersListAdapter = binding.answersList.adapter as? CompositionAdapter ?: return null
            // Null when the question has no letters item.
            val firstFocusableItem = answersListAdapter.items
                .firstOrNull { it is LetterHolder.LettersItem } ?: return null
            // Yields null if that row is not currently bound, for example before layout or when
            // scrolled off; with items [text, letters, letters] it looks up position 1.
            val holder = binding.answersList.findViewHolderForAdapterPosition(
                answersListAdapter.items.indexOf(firstFocusableItem)
            )
            val letterViewHolder = holder as? LetterHolder
            // Null unless the row's holder is a LetterHolder.
            return letterViewHolder?.binding?.dictationView
        }

    private var soundButtonClickedListener: ((PlayableItem) -> Unit)? = null

    init {
        // The action is given every new open state of the hint button.
        binding.hintButton.setOnChangeHintOpenedListener(QuestionVisibilityAction(this))
    }

    /**
     * One listener serves the adapters of both the answers and the choices lists.
     */
    fun setOnSoundButtonClickedListener(listener: (PlayableItem) -> Unit) {
        soundButtonClickedListener = listener
    }

    fun setTitle(title: String) {
        binding.titleBar.setTitle(title)
    }

    /**
     * Replaces the answers adapter; focusedDictationView searches this list.
     */
    fun setQuestionItems(questionItems: List<CompositionItem>) {
        binding.answersList.apply {
            setAdapter(CompositionAdapter(LayoutInflater.from(context), questionItems) {
                soundButtonClickedListener?.invoke(it)
            })
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    fun setHintItem(hintItems: List<CompositionItem>) {
        binding.choicesList.apply {
            setAdapter(CompositionAdapter(LayoutInflater.from(context), hintItems) {
                soundButtonClickedListener?.invoke(it)
            })
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
        // An empty hint list hides the hint button.
        binding.hintButton.visibility = if (hintItems.isEmpty()) GONE else VISIBLE
    }

    /**
     * Both setters do nothing when no focused dictation view is found.
     */
    fun setFocusLetterInputValue(value: String) {
        focusedDictationView?.setFocusLetterInputValue(value)
    }

    fun setFocusPositionInDictationView(position: Int) {
        focusedDictationView?.setFocusPosition(position)
    }
}
