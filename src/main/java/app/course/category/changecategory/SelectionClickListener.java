/*
 * Click handler for a change-category list row. It reads the item currently bound to the row's
 * binding and passes that item's id to the supplied one-argument callback. The item is read at
 * click time, so a recycled holder reports whatever it holds when tapped.
 */
package app.course.category.changecategory;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final ChangeCategoryViewHolder viewHolder;
    public final Function1 onClickListener;

    public SelectionClickListener(ChangeCategoryViewHolder changeCategoryViewHolder, Function1 oneArgFunction) {
        this.viewHolder = changeCategoryViewHolder;
        this.onClickListener = oneArgFunction;
    }

    @Override
    public final void onClick(View view) {
        ChangeCategoryViewHolder changeCategoryViewHolder = this.viewHolder;
        Function1 oneArgFunction = this.onClickListener;
        Intrinsics.checkNotNullParameter(changeCategoryViewHolder, "$this_apply");
        Intrinsics.checkNotNullParameter(oneArgFunction, "$onClickListener");
        // Reports the id of the item currently bound to this holder
        ChangeCategoryViewHolder.Item item = changeCategoryViewHolder.binding.state;
        // A holder with no bound item ignores the click and does not call the callback.
        if (item != null) {
            oneArgFunction.invoke(item.id);
        }
    }
}
