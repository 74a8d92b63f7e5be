/*
 * Shows the answer choices of one item as a RecyclerView list. Ordinary choices use a numbered row
 * and the give-up choice uses its own row. Each bind passes the shared answered flag and listener
 * to the matching view holder, which sets click handling and display state from them.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoChoiceViewsBinding
import app.databinding.TwoIndexChoiceBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.IndexChoiceWithAnswerResultDrawableStateView
import jp.prideno.ecp.android.seldarix.ui.viewparts.ChoiceView
import jp.studysapurienglish.everyday.R

/**
 * 選択肢アダプタ
 */
class ChoiceAdapter(
        context: Context,
        private val choices: List<ChoiceViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Read only in onBindViewHolder, so after this flag changes the rows must be rebound (for
     * example with notifyDataSetChanged) before clicks stop and results show.
     */
    var answered: Boolean = false

    /**
     * Captured by each row's click handler at bind time, so a listener set later reaches only rows
     * bound after that.
     */
    var listener: ChoiceClickListener? = null

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun getItemViewType(position: Int): Int {
        // The give-up choice gets type 1 and every other choice gets type 0. Both
        // onCreateViewHolder and onBindViewHolder branch on these two values.
        return if (choices[position].isGiveUp) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemView = inflater.inflate(R.layout.view_short_sentence_blank_training_index_choice, parent, false) as IndexChoiceWithAnswerResultDrawableStateView
            // Both binding fields get the same inflated view, so the holder's root and its typed
            // choice view are one object.
            val binding = TwoIndexChoiceBinding(itemView, itemView)
            return IndexChoiceViewHolder(binding)
        } else {
            val itemView = inflater.inflate(R.layout.view_short_sentence_blank_training_giveup_choice, parent, false) as ChoiceView
            val binding = TwoChoiceViewsBinding(itemView, itemView)
            return GiveUpChoiceViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val choice = choices.get(position)
        val viewType = holder.itemViewType
        // The position is passed on so the row can show its number.
        if (viewType == 0) {
            (holder as IndexChoiceViewHolder).setData(position, choice, answered, listener)
        } else if (viewType == 1) {
            (holder as GiveUpChoiceViewHolder).setData(choice, answered, listener)
        }
    }
}
