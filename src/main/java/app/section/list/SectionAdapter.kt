/*
 * Shows section items in a RecyclerView as single-TextView rows, each displaying the item's name
 * and passing that item to listener when tapped. onCreateViewHolder inflates view_section and
 * wraps it in a SectionViewHolder, and onBindViewHolder depends on every holder being that type.
 */
package app.section.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewPair
import jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog
import jp.studysapurienglish.everyday.R

class SectionAdapter(
    context: Context,
    private val items: List<SectionBottomSheetDialog.SectionItem>,
    @JvmField val listener: (SectionBottomSheetDialog.SectionItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only returns SectionViewHolder; any other
        // holder type would throw ClassCastException.
        holder as SectionViewHolder

        val item = items[position]

        val text = item.name
        // Captures this position's item, so a recycled row reports whichever item it was most
        // recently bound to.
        val clickListener = { listener(item) }

        holder.binding.textView.text = text
        holder.itemView.setOnClickListener {
            clickListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = inflater.inflate(R.layout.view_section, parent, false)
        // The root of view_section must itself be a TextView, or this cast throws
        // ClassCastException.
        val textView = view as TextView

        // The same TextView fills both slots; onBindViewHolder only writes textView.
        val binding = TextViewPair(textView, textView)

        return SectionViewHolder(binding)
    }

}
