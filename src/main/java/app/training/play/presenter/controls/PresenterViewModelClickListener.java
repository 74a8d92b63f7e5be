/*
 * Binds a click to one result row by forwarding the ShadowingResultViewModel captured at
 * construction to the holder's user-voice click listener, so each listener instance stays tied to
 * the row it was created for.
 */
package app.training.play.presenter.controls;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterViewModelClickListener implements View.OnClickListener {
    public final ShadowingResultViewHolder presenter;
    public final ShadowingResultViewModel viewModel;

    public PresenterViewModelClickListener(ShadowingResultViewHolder presenter, ShadowingResultViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ShadowingResultViewHolder presenter = this.presenter;
        ShadowingResultViewModel viewModel = this.viewModel;
        // Both captured values are checked on every click and throw NullPointerException if either
        // is null.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        presenter.getOnUserVoiceClickListener().onUserVoiceClick(viewModel);
    }
}
