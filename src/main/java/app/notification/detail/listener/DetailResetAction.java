/*
 * RxJava Action that ends a detail load: when run, it posts false to the view model's loading flag
 * and makes the recycler view visible again, the reverse of the values DetailSuccessConsumer
 * posts.
 */
package app.notification.detail.listener;

import android.view.View;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel;

public final class DetailResetAction implements Action {
    public final NotificationDetailViewModel viewModel;

    public DetailResetAction(NotificationDetailViewModel notificationDetailViewModel) {
        this.viewModel = notificationDetailViewModel;
    }

    @Override
    public final void run() {
        NotificationDetailViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue hands the change to the main thread, so run() may be called from a background
        // scheduler thread.
        viewModel.loading.postValue(Boolean.FALSE);
        viewModel.recyclerViewVisibilityLd.postValue(View.VISIBLE);
    }
}
