/*
 * Builds one ViewPager page per sub-item result, and each page is a scrollable view with the
 * numbered title, the English and Japanese sentences, the learner's answer, the correct answer, an
 * optional commentary and the full choice list. instantiateItem reads one result view model and
 * derives two ResultChoiceViewModel values for the answer views. It then adds the page to the
 * container and returns the page as its own key, and destroyItem removes it again. getPageTitle
 * and the item number view use the same question-dash-position label.
 */
package app.seldarix.multiplequestion.subitem.result

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import app.seldarix.multiplequestion.subitem.ResultChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.MultipleQuestionTrainingSubItemResultChoiceView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView
import jp.studysapurienglish.everyday.R

class ResultPagerAdapter(context: Context,
                         private val questionNumber: Int,
                         private val resultViewModels: List<MultipleQuestionTrainingSubItemResultViewModel>
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Casts to NestedScrollView, which matches the root returned by instantiateItem; any other
     * object here throws ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val subItemView = `object` as NestedScrollView
        container.removeView(subItemView)
    }

    override fun getCount(): Int {
        return resultViewModels.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "$questionNumber-${position + 1}"
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewModel = resultViewModels[position]
        val rootView = inflater.inflate(R.layout.view_multiple_question_training_sub_item_result, container, false)
        val choicesRecyclerView = rootView.findRequiredView<RecyclerView>(R.id.choices_recycler_view)
        val commentaryTextView = rootView.findRequiredView<TextView>(R.id.commentary_text_view)
        // Both title views are looked up and their results discarded, so a layout missing either
        // one still fails here even though neither is changed.
        rootView.findRequiredView<TextView>(R.id.commentary_title_text_view)
        val correctChoiceView = rootView.findRequiredView<MultipleQuestionTrainingSubItemResultChoiceView>(R.id.correct_choice_view)
        rootView.findRequiredView<TextView>(R.id.correct_title_text_view)
        val sentenceEnTextView = rootView.findRequiredView<TextView>(R.id.sentence_en_text_view)
        val sentenceJaTextView = rootView.findRequiredView<TextView>(R.id.sentence_ja_text_view)
        val itemNoView = rootView.findRequiredView<TrainingItemNoView>(R.id.training_item_no_view)
        val yourAnswerChoiceView = rootView.findRequiredView<MultipleQuestionTrainingSubItemResultChoiceView>(R.id.your_answer_choice_view)
        val yourAnswerTitleTextView = rootView.findRequiredView<TextView>(R.id.your_answer_title_text_view)
        val rootLayout = rootView as NestedScrollView

        val correct = viewModel.isCorrect
        // indexOf compares with equals, so this is the index of the first choice equal to the
        // selected one, or -1 when none matches.
        val yourAnswerIndex = viewModel.choices.indexOf(viewModel.selected)
        val yourAnswerEn = viewModel.selected.sentenceEn
        val yourAnswerJa = viewModel.selected.sentenceJa
        val yourAnswerViewModel = ResultChoiceViewModel(correct, yourAnswerIndex, yourAnswerEn, yourAnswerJa)
        yourAnswerChoiceView.setUpViewModel(yourAnswerViewModel)

        val correctIndex = viewModel.choices.indexOf(viewModel.correct)
        val correctEn = viewModel.correct.sentenceEn
        val correctJa = viewModel.correct.sentenceJa
        // The correct-answer view always gets true as its correctness flag, while the learner's
        // answer view above reuses the page's isCorrect value.
        val correctViewModel = ResultChoiceViewModel(true, correctIndex, correctEn, correctJa)
        correctChoiceView.setUpViewModel(correctViewModel)

        itemNoView.setTitle("$questionNumber-${position + 1}")
        sentenceEnTextView.text = viewModel.sentenceEn
        sentenceJaTextView.text = viewModel.sentenceJa

        // A null or empty commentary hides the text view; otherwise only the text is set, and
        // visibility stays as the layout defines it.
        if (TextUtils.isEmpty(viewModel.commentary)) {
            commentaryTextView.visibility = View.GONE
        } else {
            commentaryTextView.text = viewModel.commentary
        }
        // Both branches set visibility explicitly, so the learner's answer section shows only when
        // the answer was wrong.
        if (viewModel.isCorrect) {
            yourAnswerTitleTextView.visibility = View.GONE
            yourAnswerChoiceView.visibility = View.GONE
        } else {
            yourAnswerTitleTextView.visibility = View.VISIBLE
            yourAnswerChoiceView.visibility = View.VISIBLE
        }

        // Turns off the list's own nested scrolling so the surrounding NestedScrollView handles
        // scrolling for the whole page.
        choicesRecyclerView.isNestedScrollingEnabled = false

        val adapter = ResultChoiceAdapter(rootLayout.context, viewModel.choices)

        choicesRecyclerView.adapter = adapter

        container.addView(rootLayout)

        return rootLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    // Fails like a generated view binding when the layout lacks a required view.
    private fun <T : View> View.findRequiredView(id: Int): T =
            findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
