/*
 * Draws section headers over a RecyclerView whose adapter implements GroupedAdapter, and pins the
 * current section's header to the top. getItemOffsets reserves header height above the first item
 * of each group. onDrawOver paints one header per run of visible children sharing an id and pushes
 * the top header up as the next group's header arrives. getHeaderView builds, binds and measures
 * each header once per id and keeps it in headerCache, which this class never clears. Each entry
 * point fails on a null adapter.
 */
package app.section.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UtilsKt;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Maps each header id to its built view holder; getHeaderView fills it, and every later lookup
     * of the same id reads from it.
     */
    public Map<Integer, RecyclerView.ViewHolder> headerCache = new HashMap<>();

    /**
     * Returns the header view for the header id of the given position,
     * creating, binding and measuring it on first use.
     *
     * @param parent parent RecyclerView
     * @param position adapter position of an item in the section
     * @return header view for the section
     */
    public final View getHeaderView(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter, "null cannot be cast to non-null type app.section.list.GroupedAdapter");
        GroupedAdapter groupedAdapter = (GroupedAdapter) adapter;
        // The cache is keyed by header id, not position, so every item in a group gets the same
        // cached view.
        int headerId = groupedAdapter.getHeaderId(position);
        if (headerCache.containsKey(headerId)) {
            return headerCache.get(headerId).itemView;
        }
        RecyclerView.ViewHolder header = groupedAdapter.createHeaderViewHolder(parent);
        View headerView = header.itemView;
        groupedAdapter.bindHeaderViewHolder(header, headerId);
        // The width is forced to the list's measured width, while the height is left unconstrained
        // so the header takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        // This subtracts the list's horizontal padding and respects the header's own layout width;
        // for example, MATCH_PARENT becomes exactly the list width minus the padding.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                headerView.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                headerView.getLayoutParams().height);
        headerView.measure(childWidthSpec, childHeightSpec);
        // The header is laid out at the origin because it is never attached to the list;
        // onDrawOver positions it by translating the canvas. Without this layout call, getHeight
        // would stay 0.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        headerCache.put(headerId, header);
        return header.itemView;
    }

    public final boolean hasHeader(GroupedAdapter adapter, int position) {
        // -1 is the id meaning there is no header at this position.
        return adapter.getHeaderId(position) != -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter rawAdapter = parent.getAdapter();
        kotlin.jvm.internal.Intrinsics.checkNotNull(rawAdapter, "null cannot be cast to non-null type app.section.list.GroupedAdapter");
        GroupedAdapter adapter = (GroupedAdapter) rawAdapter;
        int position = parent.getChildAdapterPosition(view);
        // only the first item of a header group makes room for the header
        int headerHeight = position != RecyclerView.NO_POSITION && hasHeader(adapter, position)
                && adapter.getHeaderId(position - 1) != adapter.getHeaderId(position)
                ? getHeaderView(parent, position).getHeight() : 0;
        // Only the top inset is set; onDrawOver paints the header into this gap.
        outRect.set(0, headerHeight, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter rawAdapter = parent.getAdapter();
        kotlin.jvm.internal.Intrinsics.checkNotNull(rawAdapter, "null cannot be cast to non-null type app.section.list.GroupedAdapter");
        GroupedAdapter adapter = (GroupedAdapter) rawAdapter;
        // Walks the children in layout order and draws a header at the first child of each new
        // header id.
        int childCount = parent.getChildCount();
        // This starts at -1, which hasHeader filters out, so the first child with a header always
        // draws.
        long previousHeaderId = -1L;
        for (int layoutPosition = 0; layoutPosition < childCount; layoutPosition++) {
            View child = parent.getChildAt(layoutPosition);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition == RecyclerView.NO_POSITION || !hasHeader(adapter, adapterPosition)) {
                continue;
            }
            long headerId = adapter.getHeaderId(adapterPosition);
            // Consecutive children with the same id are skipped, so each run of visible children
            // in a group draws one header.
            if (headerId != previousHeaderId) {
                View headerView = getHeaderView(parent, adapterPosition);
                c.save();
                int left = child.getLeft();
                RecyclerView.Adapter rawAdapter2 = parent.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNull(rawAdapter2, "null cannot be cast to non-null type app.section.list.GroupedAdapter");
                GroupedAdapter adapter2 = (GroupedAdapter) rawAdapter2;
                int headerHeight = headerView.getHeight();
                // By default the header sits right above its first item, in the gap reserved by
                // getItemOffsets.
                int top = (int) child.getY() - headerHeight;
                if (layoutPosition == 0) {
                    // the top header sticks to the top unless the next group's header pushes it up
                    int rcChildCount = parent.getChildCount();
                    long currentId = adapter2.getHeaderId(adapterPosition);
                    boolean pushedUp = false;
                    // Finds the first later child that starts a different header group, skipping
                    // children in the same group or without headers.
                    for (int nextPosition = 1; nextPosition < rcChildCount; nextPosition++) {
                        int nextAdapterPos = parent.getChildAdapterPosition(parent.getChildAt(nextPosition));
                        if (nextAdapterPos == RecyclerView.NO_POSITION || !hasHeader(adapter2, nextAdapterPos)
                                || adapter2.getHeaderId(nextAdapterPos) == currentId) {
                            continue;
                        }
                        // Example: a next child at y 150 with two 100-px headers gives 150 - 200 =
                        // -50, so the top header is drawn at -50 and is half pushed off.
                        int nextPositionOffset = (int) parent.getChildAt(nextPosition).getY()
                                - (getHeaderView(parent, nextAdapterPos).getHeight() + headerHeight);
                        if (nextPositionOffset < 0) {
                            top = nextPositionOffset;
                            pushedUp = true;
                        }
                        // Only the nearest different group matters, so the search ends here
                        // whether or not it pushed.
                        break;
                    }
                    if (!pushedUp) {
                        // Clamping to 0 keeps a header whose group began above the screen pinned
                        // at the top. For example, a child at y -300 with a 100-px header gives
                        // -400, which is drawn at 0.
                        top = Math.max(0, top);
                    }
                }
                float translationX = left;
                float translationY = top;
                c.translate(translationX, translationY);
                headerView.setTranslationX(translationX);
                headerView.setTranslationY(translationY);
                headerView.draw(c);
                // Restoring undoes the translate, so the next header is positioned from the list's
                // origin.
                c.restore();
                previousHeaderId = headerId;
            }
        }
    }
}
