/*
 * RxJava Consumer that starts a detail load on the view model: it posts true to the loading flag
 * and hides the recycler view with View.GONE, the reverse of the values DetailResetAction posts.
 */
package app.notification.detail.listener;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.detail.NotificationDetailViewModel;

public final class DetailSuccessConsumer implements Consumer {
    public final NotificationDetailViewModel viewModel;

    public DetailSuccessConsumer(NotificationDetailViewModel notificationDetailViewModel) {
        this.viewModel = notificationDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NotificationDetailViewModel viewModel = this.viewModel;
        // The argument must be a Disposable; any other type throws ClassCastException before the
        // view model is changed.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(Boolean.TRUE);
        viewModel.recyclerViewVisibilityLd.postValue(View.GONE);
    }
}
