/*
 * Builds one ViewPager page per sub-item, and each page shows a numbered title, the English
 * question and a choice list driven by a ChoiceAdapter. instantiateItem inflates a page on demand,
 * adds it to the container and returns the view itself as the page key. That lets isViewFromObject
 * compare the view with the key directly and destroyItem simply remove it. The choice listener is
 * copied into each ChoiceAdapter when its page is created, so it has to be set before pages are
 * instantiated.
 */
package app.seldarix.multiplequestion.subitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import app.training.multiplechoice.choice.ChoiceAdapter
import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView
import jp.studysapurienglish.everyday.R

class SubItemPagerAdapter(context: Context,
                          private val questionNumber: Int,
                          private val subItemViewModels: List<SubItemViewModel>
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Read only when a page is created, so changing it later does not reach pages that already
     * exist.
     */
    var choiceListener: ChoiceSelectionListener? = null

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val subItemView = `object` as View
        container.removeView(subItemView)
    }

    override fun getCount(): Int {
        return subItemViewModels.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val rootView = inflater.inflate(R.layout.view_multiple_question_training_sub_item, container, false)
        val choicesRecyclerView = rootView.findRequiredView<RecyclerView>(R.id.choices_recycler_view)
        val questionSentenceTextView = rootView.findRequiredView<TextView>(R.id.question_text_view)
        val itemNoView = rootView.findRequiredView<TrainingItemNoView>(R.id.training_item_no_view)
        // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
        // here.
        val rootLayout = rootView as LinearLayout

        val viewModel = subItemViewModels[position]

        // The title is the question number, a dash and the one-based sub-item number, so question
        // 3 at position 0 shows "3-1".
        itemNoView.setTitle("$questionNumber-${position + 1}")
        questionSentenceTextView.text = viewModel.sentenceEn

        val adapter = ChoiceAdapter(rootLayout.context, position, viewModel)
        adapter.choiceListener = choiceListener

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
