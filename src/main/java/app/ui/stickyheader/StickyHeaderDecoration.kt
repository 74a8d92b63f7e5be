/*
 * Draws section headers above a RecyclerView's items; every callback casts the adapter to
 * SectionHeaderAdapter, so the adapter must implement it. getItemOffsets reserves header height
 * above each item whose header id differs from the previous item's, and onDrawOver paints the
 * header into that gap. Both go through getHeaderView, which builds, measures and lays out one
 * holder per header id and keeps it in headerCache.
 */
package app.ui.stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration<T : RecyclerView.ViewHolder> : RecyclerView.ItemDecoration() {
    // Header holders already created and measured, keyed by header id
    private val headerCache: MutableMap<Int, RecyclerView.ViewHolder?> = HashMap()

    /**
     * Creates the section's header once per header id; later calls return the cached holder
     * without calling bindHolder again.
     */
    private fun getHeaderView(parent: RecyclerView, position: Int): View? {
        val adapter = parent.adapter as SectionHeaderAdapter<T>
        val headerId = adapter.getHeaderId(position)
        if (headerCache.containsKey(headerId)) {
            val viewHolder = headerCache[headerId]
            return viewHolder?.itemView
        }
        val viewHolder = adapter.createHolder(parent)
        val view = viewHolder.itemView
        adapter.bindHolder(viewHolder, headerId)
        // Width becomes the parent's width minus horizontal padding for a MATCH_PARENT header,
        // e.g. 1080 with 16 + 16 padding gives exactly 1048; the unspecified height lets the
        // header take its wrapped height.
        val widthSpecParent = MeasureSpec.makeMeasureSpec(parent.measuredWidth, MeasureSpec.EXACTLY)
        val heightSpecParent =
            MeasureSpec.makeMeasureSpec(parent.measuredHeight, MeasureSpec.UNSPECIFIED)
        val measuredWidth = ViewGroup.getChildMeasureSpec(
            widthSpecParent,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val measuredHeight = ViewGroup.getChildMeasureSpec(
            heightSpecParent,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        // Laying out at the origin sets the height getItemOffsets reads; an unlaid-out view has
        // height 0, so no space would be reserved.
        view.measure(measuredWidth, measuredHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        headerCache[headerId] = viewHolder
        return viewHolder.itemView
    }

    // An item starts a section when its header id differs from the previous item's
    private fun isHeaderPosition(adapter: SectionHeaderAdapter<T>, position: Int): Boolean {
        // With header ids [3, 3, 7], positions 0 and 2 start sections and position 1 does not.
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as SectionHeaderAdapter<T>
        // A child with NO_POSITION, such as one being removed, gets no header and a zero offset.
        val position = parent.getChildAdapterPosition(view)
        var headerView: View? = null
        if (position != RecyclerView.NO_POSITION && isHeaderPosition(adapter, position)) {
            headerView = getHeaderView(parent, position)
        }
        val headerHeight = headerView?.height ?: 0
        // Only the top is offset: a 48 px header pushes the section's first item 48 px down,
        // leaving the gap onDrawOver fills.
        outRect.set(0, headerHeight, 0, 0)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as SectionHeaderAdapter<T>
        val childCount = parent.childCount
        // Only attached children are checked, so a header is drawn only while its section's first
        // item is on screen.
        for (layoutPosition in 0 until childCount) {
            val child = parent.getChildAt(layoutPosition)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && isHeaderPosition(adapter, position)) {
                val headerView = getHeaderView(parent, position)
                // Saving and restoring keeps this translation from carrying over to the next
                // header.
                canvas.save()
                // Draw the header in the space reserved above the section's first item
                val left = child.left
                // child.y includes the item's translation, so the header moves with it during
                // animations; an item at y 200 with a 48 px header is drawn from 152.
                val top = child.y.toInt() - (headerView?.height ?: 0)
                canvas.translate(left.toFloat(), top.toFloat())
                headerView?.translationX = left.toFloat()
                headerView?.translationY = top.toFloat()
                headerView?.draw(canvas)
                canvas.restore()
            }
        }
    }
}
