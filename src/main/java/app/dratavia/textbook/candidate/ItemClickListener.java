/*
 * Click handler for one candidate row: on each click it reads the model bound to the holder's
 * binding and, when one is set, hands that item's name to the supplied callback.
 */
package app.dratavia.textbook.candidate;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(item, "$this_apply");
        // Both the holder and the callback must be non-null, or the click throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(itemClickListener, "$onItemClickListener");
        CandidateViewHolder.CandidateItem candidateItem = item.getBinding().model;
        // A binding with no model yet is ignored, so the callback never receives a missing item.
        if (candidateItem != null) {
            itemClickListener.invoke(candidateItem.getName());
        }
    }
}
