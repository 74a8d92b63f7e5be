/*
 * Renders a mixed list of BaseItem rows and diffs each submitted list with ItemDiffCallback.
 * getItemViewType maps each item class to a number from 1 to 5, and onCreateViewHolder turns that
 * number into the matching holder. onBindViewHolder then dispatches on the holder type, casts the
 * item back and attaches the constructor's click callbacks. The three tables must stay in step,
 * because an item class added without a number, a holder and a bind branch throws
 * IllegalArgumentException.
 */
package app.curriculum.mylist.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.curriculum.listeners.CurriculumAloneViewHolder
import app.curriculum.listeners.CurriculumChildViewHolder
import app.curriculum.listeners.ParentViewHolder
import app.curriculum.listeners.PlainViewHolder
import app.curriculum.listeners.SectionHeaderViewHolder
import t.a.a.a.b2.h.b.c.model.AppealItem
import t.a.a.a.b2.h.b.c.model.BaseItem
import t.a.a.a.b2.h.b.c.model.CurriculumAloneItem
import t.a.a.a.b2.h.b.c.model.CurriculumChildItem
import t.a.a.a.b2.h.b.c.model.ParentItem
import t.a.a.a.b2.h.b.c.model.SectionHeaderItem
import app.ui.diff.ItemDiffCallback

class MyCurriculumAdapter(
    context: Context,
    private val onClickParentCurriculum: ((ParentItem) -> Unit),
    private val onClickChildCurriculum: ((CurriculumId) -> Unit),
    private val onClickAloneCurriculum: ((CurriculumId) -> Unit),
    private val onClickBuyTextItem: (() -> Unit)
) : ListAdapter<BaseItem, RecyclerView.ViewHolder>(
    ItemDiffCallback()
) {
    private val inflater = LayoutInflater.from(context)

    /**
     * The first matching is-check wins, so order matters if item classes share a hierarchy; for
     * example, a SectionHeaderItem at position 0 yields 1 and gets a SectionHeaderViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is SectionHeaderItem -> 1
            is AppealItem -> 2
            is CurriculumAloneItem -> 3
            is ParentItem -> 4
            is CurriculumChildItem -> 5
            else -> throw IllegalArgumentException("not supported view holder item: ${getItem(position).javaClass.canonicalName}")
        }

    /**
     * These numbers must match getItemViewType, because RecyclerView reuses holders by view type
     * and a mismatch makes the cast in onBindViewHolder fail.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> SectionHeaderViewHolder.create(inflater, parent)
            2 -> PlainViewHolder.create(inflater, parent)
            3 -> CurriculumAloneViewHolder.create(inflater, parent)
            4 -> ParentViewHolder.create(inflater, parent)
            5 -> CurriculumChildViewHolder.create(inflater, parent)
            else -> throw IllegalArgumentException("not supported view type: $viewType")
        }

    /**
     * Dispatches on the holder rather than the item, so each cast holds only because the holder
     * was created for that position's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                holder.bind(
                    viewModel = getItem(position) as SectionHeaderItem
                )
            }
            is PlainViewHolder -> { /* do nothing */
            }
            is CurriculumAloneViewHolder -> {
                holder.bind(
                    item = getItem(position) as CurriculumAloneItem,
                    onClickCurriculum = onClickAloneCurriculum,
                    onClickBuyTextItem = onClickBuyTextItem
                )
            }
            is ParentViewHolder -> {
                // Parent rows hand the whole ParentItem to their click handler instead of a
                // CurriculumId.
                holder.bind(
                    item = getItem(position) as ParentItem,
                    onClick = onClickParentCurriculum
                )
            }
            is CurriculumChildViewHolder -> {
                // Child and alone rows share onClickBuyTextItem but keep separate curriculum-click
                // callbacks.
                holder.bind(
                    item = getItem(position) as CurriculumChildItem,
                    onClickCurriculum = onClickChildCurriculum,
                    onClickBuyTextItem = onClickBuyTextItem
                )
            }
            else -> throw IllegalArgumentException("invalid position=$position")
        }
    }
}
