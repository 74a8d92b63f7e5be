/*
 * Builds one pager page per sub-item, each showing a numbered title, the English question and a
 * list of choices. instantiateItem inflates the layout, fills it from the sub-item at that
 * position and adds it to the container. The returned root view is the key that destroyItem
 * removes and isViewFromObject matches.
 */
package subitem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView
import app.training.lorbezo.choice.ChoiceAdapter
import jp.studysapurienglish.everyday.R

internal class SubItemPagerAdapter constructor(
    context: Context,
    private val sectionNumber: Int,
    private val subItemViewModels: List<SubItemViewModel>
) : PagerAdapter() {

    private val inflater = LayoutInflater.from(context)

    /**
     * This is read only when a page is instantiated, so set it before pages are built; pages
     * already created keep the earlier listener.
     */
    internal var listener: SubItemChoiceListener? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = subItemViewModels.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(
            R.layout.view_long_sentence_blank_training_sub_item,
            container,
            false
        )

        val choiceRecyclerView = view.findViewById<RecyclerView>(R.id.choices_recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.choices_recycler_view)
            )
        val questionTextView = view.findViewById<TextView>(R.id.question_text_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.question_text_view)
            )
        val trainingItemNoView = view.findViewById<TrainingItemNoView>(R.id.training_item_no_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.training_item_no_view)
            )

        // The cast assumes the layout's root is a LinearLayout; otherwise it throws
        // ClassCastException.
        val root = view as LinearLayout

        // An out-of-range position throws IndexOutOfBoundsException.
        val subItem = subItemViewModels[position]

        // The title joins the section number with a one-based position; for example, section 3 at
        // position 0 gives "3-1".
        trainingItemNoView.setTitle(sectionNumber.toString() + "-" + (position + 1))
        questionTextView.setText(subItem.sentenceEn)

        // Each page gets its own ChoiceAdapter, which is told its position and sub-item.
        choiceRecyclerView.setAdapter(
            ChoiceAdapter(
                root.context,
                position,
                subItem
            ).also { adapter ->
                adapter.selectionListener = listener
            })

        container.addView(root)
        return root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = (view == obj)
}
