/*
 * Rx Consumer that ignores its argument and, on the held ToeicScoreViewModel, posts TRUE to
 * loading and View.GONE to emptyViewVisibilityLd.
 */
package app.score.item.listeners;

import android.view.View;

import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ItemLoadingStartCallback implements Consumer {

    public final ToeicScoreViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        ToeicScoreViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.TRUE);
        // Both values are posted, so observers receive them asynchronously on the main thread.
        viewModel.emptyViewVisibilityLd.postValue(View.GONE);
    }

    public ItemLoadingStartCallback(final ToeicScoreViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
