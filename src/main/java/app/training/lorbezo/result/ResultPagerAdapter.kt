/*
 * Builds a set of result pages, one per sub item result, and each page is a freshly inflated
 * NestedScrollView. instantiateItem fills a page from its result: the user's answer and the
 * correct answer as choice views, the heading, the commentary, and a nested ResultChoiceAdapter
 * listing every choice. The root view it returns is itself the page key. isViewFromObject compares
 * against that key, and destroyItem removes it from the container.
 */
package app.training.lorbezo.result

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import subitem.adapter.LorbeZoTrainingSubItemResultChoiceViewModel as SubItemResultChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.LorbeZoTrainingSubItemResultChoiceView
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView
import jp.studysapurienglish.everyday.R

/**
 * 結果のPagerAdapter
 */
class ResultPagerAdapter(
        context: Context,
        val itemNumber: Int,
        val results: List<LorbeZoTrainingSubItemResultViewModel>
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return results.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // This holds because instantiateItem returns the page's root view as its key.
        return view == obj
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Example: itemNumber 3 at position 0 gives "3-1". instantiateItem sets the same text as
        // the page heading.
        return "$itemNumber-${position + 1}"
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val result = results.get(position)
        val view = inflater.inflate(R.layout.view_long_sentence_blank_training_sub_item_result, container, false)
        // 必須のViewを取得し、無ければそのIDを示して失敗する
        fun <T : View> requireView(id: Int): T =
                view.findViewById<T>(id)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val choicesRecyclerView = requireView<RecyclerView>(R.id.choices_recycler_view)
        val commentaryTextView = requireView<TextView>(R.id.commentary_text_view)
        // The two title views are looked up only to require that they exist; nothing is set on
        // them.
        requireView<TextView>(R.id.commentary_title_text_view)
        val correctChoiceView = requireView<LorbeZoTrainingSubItemResultChoiceView>(R.id.correct_choice_view)
        requireView<TextView>(R.id.correct_title_text_view)
        val trainingItemNoView = requireView<TrainingItemNoView>(R.id.training_item_no_view)
        val yourAnswerChoiceView = requireView<LorbeZoTrainingSubItemResultChoiceView>(R.id.your_answer_choice_view)
        val yourAnswerTitleTextView = requireView<TextView>(R.id.your_answer_title_text_view)
        // indexOf below gives each answer's position within result.choices, or -1 if that object
        // is not in the list. The user's answer view is marked correct only when result.isCorrect
        // is true, while the correct answer view always passes true.
        val root = view as NestedScrollView
        // あなたの解答
        yourAnswerChoiceView.setUpViewModel(SubItemResultChoiceViewModel(result.isCorrect, result.choices.indexOf(result.selected), result.selected.sentenceEn, result.selected.sentenceJa))
        // 正解
        correctChoiceView.setUpViewModel(SubItemResultChoiceViewModel(true, result.choices.indexOf(result.correct), result.correct.sentenceEn, result.correct.sentenceJa))
        // タイトル
        trainingItemNoView.setTitle("$itemNumber-${position + 1}")
        // 解説
        if (TextUtils.isEmpty(result.commentary)) {
            // TextUtils.isEmpty is true for null or zero length, so either one hides the
            // commentary. Each page is inflated fresh, so the else branch needs no reset to
            // VISIBLE.
            commentaryTextView.visibility = View.GONE
        } else {
            commentaryTextView.text = result.commentary
        }
        // あなたの解答
        if (result.isCorrect) {
            // The user's answer block appears only for a wrong answer. For a right answer, only
            // the correct block remains.
            yourAnswerTitleTextView.visibility = View.GONE
            yourAnswerChoiceView.visibility = View.GONE
        } else {
            yourAnswerTitleTextView.visibility = View.VISIBLE
            yourAnswerChoiceView.visibility = View.VISIBLE
        }
        // 選択肢
        choicesRecyclerView.isNestedScrollingEnabled = false
        // Nested scrolling is turned off just above, so the whole page scrolls as one inside the
        // NestedScrollView instead of the list scrolling on its own.
        choicesRecyclerView.adapter = ResultChoiceAdapter(root.context, result.choices)


        // PagerAdapter expects instantiateItem to attach the page itself, so the root is added
        // here before it is returned as the key.
        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key is the root from instantiateItem, so it is cast back to NestedScrollView and
        // removed.
        container.removeView((obj as NestedScrollView))
    }
}
