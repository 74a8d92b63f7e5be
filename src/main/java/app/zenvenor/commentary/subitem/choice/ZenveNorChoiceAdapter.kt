/*
 * Binds a list of choice items to data-bound rows, one row per item in list order. Each row just
 * receives its Item through the binding.
 */
package app.zenvenor.commentary.subitem.choice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.studysapurienglish.everyday.R
import app.databinding.PartOfSpellBinding

class ZenveNorChoiceAdapter(
    private val inflater: LayoutInflater,
    private val items: List<ZenveNorChoiceViewHolder.Item>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        with(holder as ZenveNorChoiceViewHolder) {
            val item = items[position]
            binding.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the inflater passed to the constructor, and leaves attaching the row to
        // RecyclerView.
        val binding = DataBindingUtil.inflate<PartOfSpellBinding>(
            inflater,
            R.layout.view_skit_quiz_training_item_commentary_sub_item_choice,
            parent, false
        )
        return ZenveNorChoiceViewHolder(binding)
    }

}
