/*
 * Shows each commentary section as one row whose inner list holds that section's part items. Every
 * row is built from the same layout. Binding gives a row its section as the view model, a new
 * inner adapter and the two click callbacks. The flag given at construction shows or hides the
 * button area on all rows alike.
 */
package app.composition.commentary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.commentary.item.PlayableItem
import app.composition.adapter.CompositionAdapter
import app.databinding.RecyclerButtonLayoutBinding
import app.speaking.feedback.ui.CommentaryViewHolder

class CommentaryAdapter(
    private val inflater: LayoutInflater,
    private val sections: List<CommentaryViewHolder.Item>,
    private val showButtons: Boolean,
    private val onClickSoundButtonListener: (PlayableItem) -> Unit,
    private val onClickShowQuestionListener: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only one view type exists, so viewType is ignored and every row gets a CommentaryViewHolder;
     * the cast in onBindViewHolder relies on this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerButtonLayoutBinding.inflate(inflater, parent, false)
        return CommentaryViewHolder(binding)
    }

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentaryViewHolder = holder as CommentaryViewHolder
        val item = sections[position]
        commentaryViewHolder.binding.viewModel = item

        commentaryViewHolder.binding.recyclerView.run {
            // A new inner adapter is made on every bind, so a recycled row never keeps the
            // previous section's parts; sound taps go straight to the callback given to this
            // adapter.
            adapter = CompositionAdapter(inflater, item.partItems, onClickSoundButtonListener)
            // Turned off so the inner list takes no part in nested scrolling with the outer list.
            isNestedScrollingEnabled = false
        }

        commentaryViewHolder.binding.button.setOnClickListener { onClickShowQuestionListener(it) }
        // False gives GONE, which also frees the area's space; true gives VISIBLE.
        commentaryViewHolder.binding.frameLayout.visibility = if (showButtons.not()) View.GONE else View.VISIBLE
    }

}
