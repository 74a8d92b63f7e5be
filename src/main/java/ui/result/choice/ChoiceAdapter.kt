package ui.result.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.toLetter
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel

/**
 * Binds each ChoiceViewModel to one row, in list order.
 */
class ChoiceAdapter(context: Context, private val viewModels: List<ChoiceViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChoiceViewHolder.create(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ChoiceViewHolder.
        holder as ChoiceViewHolder

        val choice = viewModels[position]

        // 最後の要素にはスペースは不要なのでfalse
        val isVisibleSpace = position < itemCount - 1

        // The symbol is derived from the row position, not from any field of the choice.
        holder.binding.choiceSymbolTextView.text = position.toLetter()
        holder.binding.choiceEnTextView.text = choice.bodyEn
        holder.binding.choiceJaTextView.text = choice.bodyJa

        // bottom part
        holder.binding.choiceBottomSpace.visibility = if (isVisibleSpace) View.VISIBLE else View.GONE
    }

    /**
     * For example, with 3 choices, rows 0 and 1 show the bottom space and row 2 hides it.
     */
    override fun getItemCount(): Int = viewModels.size
}
