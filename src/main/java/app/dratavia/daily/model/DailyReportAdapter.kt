/*
 * Feeds a RecyclerView with the rows of a daily report screen, built once from a ReportsState when
 * the adapter is constructed. The class of each row picks an integer view type in getItemViewType.
 * onCreateViewHolder turns that type into a data-binding layout and a matching holder, and wires
 * in the click callbacks passed to the constructor. onBindViewHolder then casts the row at that
 * position back to the class its holder expects and pushes it into the binding. These three
 * methods must stay in step: row class, view type constant, layout and holder form one chain, and
 * anything outside the chain throws IllegalArgumentException.
 */
package app.dratavia.daily.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.report.textbook.TextBookReportId
import app.dratavia.daily.viewer.comment.CommentClickListener
import app.dratavia.daily.viewer.comment.CommentViewHolder
import app.dratavia.daily.viewer.curriculum.CurriculumReportClickListener
import app.dratavia.daily.viewer.curriculum.CurriculumViewHolder
import app.dratavia.daily.viewer.curriculum.CurriculumWithIdViewHolder
import app.report.dummy.DummyViewHolder
import app.report.reportButton.ReportButtonViewHolder
import app.report.reportButton.SaveDailyReportClickListener
import app.report.reportedBadge.ReportedBadgeViewHolder
import app.report.studyItem.OfflineItemClickListener
import app.report.studyItem.StudyItemViewHolder
import app.dratavia.daily.viewer.summary.AddLogClickListener
import app.dratavia.daily.viewer.summary.SummaryViewHolder
import app.report.trainingDescription.StartTrainingClickListener
import app.report.trainingDescription.TrainingDescriptionViewHolder
import app.ui.binding.AddLogBaseBinding
import app.ui.binding.LearningMinBaseBinding
import app.ui.binding.LessonItemBinding
import app.ui.binding.LessonStatusBinding
import app.ui.binding.LessonSummaryBinding
import app.ui.binding.ListItemBaseBinding
import app.ui.binding.SimpleLayoutBaseBinding
import app.ui.binding.SingleButtonBinding
import app.ui.binding.TitleItemBaseBinding
import jp.studysapurienglish.everyday.R

/**
 * The six callbacks are attached to views when holders are created, not when they are bound. So
 * each one fires for whatever row its holder shows at the moment of the click.
 */
class DailyReportAdapter(
        context: Context,
        dailyReportViewHolderItems: ReportsState,
        private val onClickCurriculumReportListener: (CurriculumId) -> Unit,
        private val onClickTextBookReportListener: (TextBookReportId) -> Unit,
        private val onClickAddReportListener: () -> Unit,
        private val onClickSaveDailyReport: () -> Unit,
        private val onClickStartTrainingListener: () -> Unit,
        private val onClickCommentListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from the constructor context and reused for every layout that
     * onCreateViewHolder inflates.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Fixed for the life of this adapter, because no method here replaces it, so new data needs a
     * new adapter. getItemCount and both position lookups read this list.
     */
    private val viewHolderItems: List<ReportItem> = dailyReportViewHolderItems.toItemList()

    override fun getItemCount(): Int = viewHolderItems.size

    /**
     * Maps a row's class to its view type. For example, a StudyItem at position 0 yields 4, and
     * onCreateViewHolder answers 4 with a StudyItemViewHolder. A row of any other class throws,
     * and the message names that class.
     */
    override fun getItemViewType(position: Int): Int = when (viewHolderItems[position]) {
        is SummaryViewHolder.PermissionItem -> VIEW_TYPE_PERMISSION
        is ReportedBadgeViewHolder.ReportedBadgeItem -> VIEW_TYPE_REPORT_FINISHED
        is CurriculumWithIdViewHolder.CurriculumWithIdItem -> VIEW_TYPE_CURRICULUM
        is CurriculumViewHolder.CurriculumRowItem-> VIEW_TYPE_CURRICULUM_ROW
        is StudyItemViewHolder.StudyItem -> VIEW_TYPE_ITEM
        is DummyViewHolder.DummyItem -> VIEW_TYPE_DUMMY
        is CommentViewHolder.CommentItem -> VIEW_TYPE_COMMENT
        is ReportButtonViewHolder.ReportButtonItem -> VIEW_TYPE_SAVE_DAILY_REPORT
        is TrainingDescriptionViewHolder.TrainingDescriptionItem -> VIEW_TYPE_START_TRAINING
        else -> throw IllegalArgumentException("not supported view holder item: ${viewHolderItems[position].javaClass.canonicalName}")
    }

    /**
     * The holder's type implies the row's class, because RecyclerView only passes in a holder that
     * was created for this position's view type, so each cast holds while the other two methods
     * agree. executePendingBindings applies the new values at once instead of waiting for the
     * scheduled rebind. SummaryViewHolder and DummyViewHolder get no row object, so their content
     * is the same at every position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReportedBadgeViewHolder -> {
                holder.binding.setItem(viewHolderItems[position] as ReportedBadgeViewHolder.ReportedBadgeItem)
                holder.binding.executePendingBindings()
            }
            is DummyViewHolder -> holder.binding.executePendingBindings()
            is CurriculumWithIdViewHolder -> {
                holder.binding.setItem(viewHolderItems[position] as CurriculumWithIdViewHolder.CurriculumWithIdItem)
                holder.binding.executePendingBindings()
            }
            is CurriculumViewHolder -> {
                holder.binding.setLearningMin(viewHolderItems[position] as CurriculumViewHolder.CurriculumRowItem)
                holder.binding.executePendingBindings()
            }
            is StudyItemViewHolder -> {
                holder.binding.setListItem(viewHolderItems[position] as StudyItemViewHolder.StudyItem)
                holder.binding.executePendingBindings()
            }
            is SummaryViewHolder -> holder.binding.executePendingBindings()
            is CommentViewHolder -> {
                holder.binding.setStatus(viewHolderItems[position] as CommentViewHolder.CommentItem)
                holder.binding.executePendingBindings()
            }
            is ReportButtonViewHolder -> {
                holder.binding.setViewModel(viewHolderItems[position] as ReportButtonViewHolder.ReportButtonItem)
                holder.binding.executePendingBindings()
            }
            is TrainingDescriptionViewHolder -> {
                holder.binding.setTitleItem(viewHolderItems[position] as TrainingDescriptionViewHolder.TrainingDescriptionItem)
                holder.binding.executePendingBindings()
            }
            else -> throw IllegalArgumentException("not supported view holder: ${holder.javaClass.canonicalName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The listener is given the holder itself rather than a row, because no row is bound
            // yet at creation and the same holder is reused for other positions later.
            VIEW_TYPE_ITEM -> {
                val binding: ListItemBaseBinding = DataBindingUtil.inflate(
                        inflater, R.layout.view_text_book_report, parent, false)
                StudyItemViewHolder(binding).apply {
                    binding.rootLayout.setOnClickListener(OfflineItemClickListener(this, onClickTextBookReportListener))
                }
            }
            VIEW_TYPE_CURRICULUM -> {
                val binding: LessonItemBinding = DataBindingUtil.inflate(
                        inflater, R.layout.view_curriculum_report, parent, false)
                // Follows the same pattern as the text book row: the listener gets the holder, and
                // clicks go to the curriculum callback.
                CurriculumWithIdViewHolder(binding).apply {
                    binding.rootLayout.setOnClickListener(CurriculumReportClickListener(this, onClickCurriculumReportListener))
                }
            }
            VIEW_TYPE_CURRICULUM_ROW -> {
                val binding: LearningMinBaseBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_normemex_report, parent, false)
                // Curriculum row holders get no click listener, so taps on them trigger nothing
                // from this adapter.
                CurriculumViewHolder(binding)
            }
            VIEW_TYPE_PERMISSION -> {
                val binding: AddLogBaseBinding = DataBindingUtil.inflate(
                        inflater, R.layout.view_add_report, parent, false)
                SummaryViewHolder(binding).apply {
                    binding.container.setOnClickListener(AddLogClickListener(onClickAddReportListener))
                }
            }
            VIEW_TYPE_REPORT_FINISHED -> {
                val binding: LessonSummaryBinding = DataBindingUtil.inflate(
                        inflater, R.layout.view_summary, parent, false)
                // The reported badge also gets no listener; its content comes only from binding.
                val element = ReportedBadgeViewHolder(binding)
                element
            }
            VIEW_TYPE_DUMMY -> {
                val binding: SimpleLayoutBaseBinding = DataBindingUtil.inflate(
                        inflater, R.layout.view_header, parent, false)
                DummyViewHolder(binding)
            }
            VIEW_TYPE_COMMENT -> {
                val binding: LessonStatusBinding = DataBindingUtil.inflate(
                        inflater, R.layout.view_comment, parent, false)
                // The listener is set on the binding before the holder exists, since it needs only
                // the callback and not the row.
                binding.statusView.setOnClickListener(CommentClickListener(onClickCommentListener))
                CommentViewHolder(binding)
            }
            VIEW_TYPE_SAVE_DAILY_REPORT -> {
                val binding: SingleButtonBinding = DataBindingUtil.inflate(
                        inflater, R.layout.view_save_daily_report, parent, false)
                ReportButtonViewHolder(binding).apply {
                    // The listener wraps only the callback, so every save button in the list
                    // triggers the same action whatever its position.
                    binding.button.setOnClickListener(
                            SaveDailyReportClickListener(onClickSaveDailyReport)
                    )
                }
            }
            VIEW_TYPE_START_TRAINING -> {
                val binding: TitleItemBaseBinding = DataBindingUtil.inflate(
                    inflater, R.layout.view_empty, parent, false)
                TrainingDescriptionViewHolder(binding).apply {
                    binding.actionButton.setOnClickListener(
                        StartTrainingClickListener(onClickStartTrainingListener)
                    )
                }
            }
            else -> throw IllegalArgumentException("not supported view type: $viewType")
        }
    }

    /**
     * These are distinct values from 1 to 9. Each one must appear in both getItemViewType and
     * onCreateViewHolder, or rows of that kind throw.
     */
    companion object {
        const val VIEW_TYPE_REPORT_FINISHED = 1
        const val VIEW_TYPE_DUMMY = 2
        const val VIEW_TYPE_CURRICULUM = 3
        const val VIEW_TYPE_ITEM = 4
        const val VIEW_TYPE_PERMISSION = 5
        const val VIEW_TYPE_COMMENT = 6
        const val VIEW_TYPE_SAVE_DAILY_REPORT = 7
        const val VIEW_TYPE_START_TRAINING = 8
        const val VIEW_TYPE_CURRICULUM_ROW = 9
    }
}
