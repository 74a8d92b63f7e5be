/*
 * Copies a check box's new checked state into the item view model's review flag, then passes that
 * view model to the change listener. The listener is called only after the model holds the new
 * value, so it can read the updated flag directly.
 */
package app.ixdetro.result.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangeItemReviewResultListener listener;
    public final IxdeTroItemResultViewModel viewModel;

    public ReviewCheckListener(IxdeTroItemResultViewModel ixdeTroItemResultViewModel, ChangeItemReviewResultListener changeItemReviewResultListener) {
        this.viewModel = ixdeTroItemResultViewModel;
        this.listener = changeItemReviewResultListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        IxdeTroItemResultViewModel ixdeTroItemResultViewModel = this.viewModel;
        ChangeItemReviewResultListener changeItemReviewResultListener = this.listener;
        Intrinsics.checkNotNullParameter(ixdeTroItemResultViewModel, "$viewModel");
        // Both captured references are checked on every change, so a null passed at construction
        // fails at the first toggle.
        Intrinsics.checkNotNullParameter(changeItemReviewResultListener, "$onChangeItemReviewResultListener");
        ixdeTroItemResultViewModel.setReview(z);
        changeItemReviewResultListener.changeItemReview(ixdeTroItemResultViewModel);
    }
}
