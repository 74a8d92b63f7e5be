/*
 * RxJava Consumer that puts the list screen into its loading state. It posts true to the loading
 * flag, then passes the GONE value to j on the list, empty and error visibility fields, in that
 * order.
 */
package app.notification.list.listener;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;

public final class ListLoadedConsumer implements Consumer {
    public final NotificationListViewModel viewModel;

    public ListLoadedConsumer(NotificationListViewModel notificationListViewModel) {
        this.viewModel = notificationListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NotificationListViewModel viewModel = this.viewModel;
        // The argument must be a Disposable; anything else throws ClassCastException before any
        // state changes.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(Boolean.TRUE);
        // 8 is View.GONE
        viewModel.listVisibility.j(8);
        viewModel.emptyVisibility.j(8);
        viewModel.errorVisibility.j(8);
    }
}
