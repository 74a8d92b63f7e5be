/*
 * Click handler for a category row of a detailed search condition list: it passes the row position
 * and condition item, both fixed when the handler is built, to the onClickCategory function.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final /* synthetic */ Function2 onClickCategory;
    public final /* synthetic */ int position;
    public final /* synthetic */ DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem;
    /**
     * Position is copied as an int, so if the row moves the handler must be rebuilt to report the
     * new index.
     */
    public CategoryClickListener(Function2 onClickCategory, int position, DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem) {
        this.onClickCategory = onClickCategory;
        this.position = position;
        this.detailedSearchConditionItem = detailedSearchConditionItem;
    }

    @Override
    public final void onClick(View view) {
        Function2 onClickCategory = this.onClickCategory;
        int position = this.position;
        DetailedSearchConditionViewHolder.ConditionItem detailedSearchConditionItem = this.detailedSearchConditionItem;
        Intrinsics.checkNotNullParameter(onClickCategory, "$onClickCategory");
        // A null function or item fails these checks; the clicked view itself is never consulted.
        Intrinsics.checkNotNullParameter(detailedSearchConditionItem, "$detailedSearchConditionItem");
        onClickCategory.invoke(position, detailedSearchConditionItem);
    }
}
