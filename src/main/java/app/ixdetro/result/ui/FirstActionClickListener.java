/*
 * Forwards a click to the result click listener's onClickPlaySound, passing the item view model
 * captured at construction; the clicked view is not used.
 */
package app.ixdetro.result.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FirstActionClickListener implements View.OnClickListener {
    public final IxdeTroResultClickListener listener;
    public final IxdeTroItemResultViewModel viewModel;

    public FirstActionClickListener(IxdeTroResultClickListener ixdeTroResultClickListener, IxdeTroItemResultViewModel ixdeTroItemResultViewModel) {
        this.listener = ixdeTroResultClickListener;
        this.viewModel = ixdeTroItemResultViewModel;
    }

    @Override
    public final void onClick(View view) {
        IxdeTroResultClickListener ixdeTroResultClickListener = this.listener;
        IxdeTroItemResultViewModel ixdeTroItemResultViewModel = this.viewModel;
        // Both checks throw if a captured reference is null, so passing nulls to the constructor
        // only fails at the first click.
        Intrinsics.checkNotNullParameter(ixdeTroResultClickListener, "$listener");
        Intrinsics.checkNotNullParameter(ixdeTroItemResultViewModel, "$viewModel");
        ixdeTroResultClickListener.onClickPlaySound(ixdeTroItemResultViewModel);
    }
}
