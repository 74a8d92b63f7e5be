package app.training.review.list;

import android.view.View;

import d1.n.b.l;

/**
 * Forwards a tap on one review row to onItemClick, passing that row's view model.
 */
public final class ReviewItemClickListener implements View.OnClickListener {
    public final l onItemClick;
    public final TorveRiaItemViewModel viewModel;

    public ReviewItemClickListener(l onItemClick, TorveRiaItemViewModel torveRiaItemViewModel) {
        this.onItemClick = onItemClick;
        this.viewModel = torveRiaItemViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l onItemClick = this.onItemClick;
        TorveRiaItemViewModel torveRiaItemViewModel = this.viewModel;
        d1.n.c.j.e(torveRiaItemViewModel, "$viewModel");
        // A null onItemClick makes the tap do nothing.
        if (onItemClick != null) {
            onItemClick.f(torveRiaItemViewModel);
        }
    }
}
