/*
 * Shows the skit text on two fixed pages. Position 0 holds all English lines and position 1 holds
 * all Japanese lines, each bound into a DescriptionTextBinding.
 */
package app.zenvenor.commentary.checkquestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DescriptionTextBinding

class CheckQuestionPagerAdapter(
    private val inflater: LayoutInflater,
    skit: CheckQuestionSkitModel,
) : RecyclerView.Adapter<CheckQuestionViewHolder>() {

    private val items: MutableList<String>

    /**
     * The list is filled once here and the adapter never changes it, so a different skit needs a
     * new adapter.
     */
    init {
        items = arrayListOf<String>().apply {
            add(skit.enText)
            add(skit.jaText)
        }
    }

    override fun getItemCount(): Int =
        items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckQuestionViewHolder =
        DescriptionTextBinding.inflate(inflater, parent, false)
            .let { CheckQuestionViewHolder(binding = it) }

    override fun onBindViewHolder(holder: CheckQuestionViewHolder, position: Int) {
        // position is 0 or 1 here, because getItemCount returns the size of the two-entry list.
        holder.binding.stringValue = items[position]
    }
}
