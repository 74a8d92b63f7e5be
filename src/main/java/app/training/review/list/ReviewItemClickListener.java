/*
 * Passes a review list item's view model to an optional click callback when the item's view is
 * tapped.
 */
package app.training.review.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReviewItemClickListener implements View.OnClickListener {
    public final Function1 onItemClick;
    public final TorveRiaItemViewModel viewModel;

    public ReviewItemClickListener(Function1 onItemClick, TorveRiaItemViewModel torveRiaItemViewModel) {
        this.onItemClick = onItemClick;
        this.viewModel = torveRiaItemViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onItemClick = this.onItemClick;
        TorveRiaItemViewModel torveRiaItemViewModel = this.viewModel;
        // Only the view model has to be non-null; a null callback is allowed and makes the tap do
        // nothing, as the check below shows.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torveRiaItemViewModel, "$viewModel");
        if (onItemClick != null) {
            onItemClick.invoke(torveRiaItemViewModel);
        }
    }
}
