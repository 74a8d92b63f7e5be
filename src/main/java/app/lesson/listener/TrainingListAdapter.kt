/*
 * Supplies a fixed list of ListItem rows to a RecyclerView and to a grouped-header mechanism.
 * getItemViewType maps each row class to a code from 1 to 3. onCreateViewHolder inflates the
 * layout for that code, and onBindViewHolder fills the holder by casting the row at the same
 * position back to its class, so all three must agree. Clicks go to the three listener lambdas
 * passed in. Only training rows get a header id.
 */
package app.lesson.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import app.section.list.GroupedAdapter
import app.databinding.ModelTextBinding
import app.databinding.TrainingBinding
import app.ui.handler.DateFormatter
import jp.prideno.ecp.android.shared.setClickAction
import app.preferences.sound.SoundEffect
import jp.studysapurienglish.everyday.R

class TrainingListAdapter(
    private val inflater: LayoutInflater,
    private val viewModels: List<ListItem>,
    private val onClickTrainingListener: (ListItem.TrainingViewModel) -> Unit,
    private val onClickBuyTextItemListener: () -> Unit,
    private val onClickLessonExternalLinkListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GroupedAdapter<RecyclerView.ViewHolder> {
    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SectionHeaderViewHolder(inflater.inflate(R.layout.view_training_section_header, parent, false))

    /**
     * The cast only asserts the holder type, and it throws ClassCastException for any other
     * holder.
     */
    override fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Section headers have no content to bind
        viewHolder as SectionHeaderViewHolder
    }

    /**
     * Training rows share id 1 and every other row gets -1, so [Training, Training, BuyText]
     * yields 1, 1, -1. Negative positions return before viewModels is indexed.
     */
    override fun getHeaderId(position: Int) = when {
        position < 0 -> -1
        getItemViewType(position) == 1 -> 1
        else -> -1
    }

    override fun getItemCount(): Int = viewModels.size

    /**
     * This when covers every ListItem subtype, so it needs no else. Its codes must match the
     * branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (viewModels[position]) {
        is ListItem.TrainingViewModel -> 1
        is ListItem.BuyTextViewModel -> 2
        is ListItem.LessonExternalLinkViewModel -> 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrainingViewHolder -> {
                // The cast holds because TrainingViewHolder is created only for type 1, and
                // getItemViewType gives type 1 only to TrainingViewModel.
                val viewModel = viewModels[position] as ListItem.TrainingViewModel
                // The listener is set again on each bind so that a recycled holder does not keep
                // the previous row's click target.
                holder.itemView.setClickAction {
                    SoundEffect.ButtonTap.play()
                    onClickTrainingListener.invoke(viewModel)
                }
                holder.binding.run {
                    // GONE rather than INVISIBLE, so the layout gives the hidden check icon no
                    // space.
                    checkImageView.visibility = if (viewModel.isReviewChecked) View.VISIBLE else View.GONE
                    trainingNoTextView.text = holder.itemView.context.getString(R.string.lesson__training_no, viewModel.trainingNo)
                    titleTextView.text = viewModel.title

                    // Locale.US keeps ASCII digits whatever the device locale, so 12 shows as
                    // "12".
                    studyCountTextView.text = String.format(Locale.US, "%d", viewModel.studyCount)
                    trainingProgressView.setProgress(viewModel.studyCount)

                    lastStudiedAtTextView.text = DateFormatter.formatRelativeDate(
                        holder.itemView.context,
                        viewModel.lastStudiedAt
                    )

                    medalImageView.setImageResource(viewModel.medalViewModel.iconRes)
                }
            }
            is BuyTextViewHolder -> {
                holder.itemView.setOnClickListener(BuyClickListener(onClickBuyTextItemListener))
            }
            is LessonExternalLinkViewHolder -> {
                val viewModel = viewModels[position] as ListItem.LessonExternalLinkViewModel
                holder.binding.model = viewModel
                holder.binding.root.setOnClickListener(ExternalLinkClickListener(onClickLessonExternalLinkListener, viewModel))
            }
            else -> throw IllegalArgumentException("invalid view holder at position=$position")
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. Any unknown code
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> TrainingViewHolder(TrainingBinding.bind(inflater.inflate(R.layout.view_training, parent, false)))
        2 -> BuyTextViewHolder(inflater.inflate(R.layout.view_buy_text_item, parent, false))
        3 -> LessonExternalLinkViewHolder(ModelTextBinding.inflate(inflater, parent, false))
        else -> throw IllegalArgumentException("invalid viewType=$viewType")
    }
}
