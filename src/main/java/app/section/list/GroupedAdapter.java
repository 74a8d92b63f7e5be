/*
 * Contract that a RecyclerView adapter fulfils so that items sharing a header id can share one
 * header view, which is created and bound per id.
 */
package app.section.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface GroupedAdapter<T extends RecyclerView.ViewHolder> {
    T createHeaderViewHolder(ViewGroup parent);

    void bindHeaderViewHolder(T holder, int headerId);

    /**
     * Returns -1 for positions without a header; StickyHeaderDecoration checks for that value.
     */
    int getHeaderId(int position);
}
