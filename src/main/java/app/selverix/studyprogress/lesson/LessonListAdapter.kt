/*
 * Shows a fixed list of lesson items in a RecyclerView. Each row is a PlainItemBinding inflated
 * without attaching to the parent, and binding a row sets the item at that position on it.
 */
package app.selverix.studyprogress.lesson

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlainItemBinding

class LessonListAdapter(
	context: Context,
	private val items: List<LessonViewHolder.Item>
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
	private val inflater: LayoutInflater = LayoutInflater.from(context)
	
	override fun getItemCount(): Int {
		return items.size
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only ever creates LessonViewHolder and ignores
		// viewType.
		val lessonViewHolder = holder as LessonViewHolder
		val item = this.items[position]
		lessonViewHolder.binding.item = item
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		val binding = PlainItemBinding.inflate(this.inflater, parent, false)
		return LessonViewHolder(binding)
	}
}
