package app.dratavia.textbook.candidate;

import android.view.View;

import d1.n.b.Function1;
import d1.n.c.Intrinsics;

/**
 * Click handler for one candidate row. It passes the row's item name to the function given at
 * construction.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CandidateViewHolder item;
    public final Function1 itemClickListener;

    public ItemClickListener(CandidateViewHolder item, Function1 itemClickListener) {
        this.item = item;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onClick(View view) {
        CandidateViewHolder item = this.item;
        Function1 itemClickListener = this.itemClickListener;
        Intrinsics.e(item, "$this_apply");
        Intrinsics.e(itemClickListener, "$onItemClickListener");
        CandidateViewHolder.CandidateItem candidateItem = item.binding.item;
        // A row whose binding has no item set is skipped, so the function is only called with a
        // bound item's name.
        if (candidateItem != null) {
            itemClickListener.invoke(candidateItem.name);
        }
    }
}
