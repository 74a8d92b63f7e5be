/*
 * RxJava Consumer that only posts true to the list view model's loading flag. Unlike
 * ListLoadedConsumer, it does not touch the list, empty or error visibility fields.
 */
package app.notification.list.listener;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class ListShowLoadingConsumer implements Consumer {
    public final NotificationListViewModel viewModel;

    public ListShowLoadingConsumer(NotificationListViewModel notificationListViewModel) {
        this.viewModel = notificationListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel viewModel = this.viewModel;
        // Because the cast comes first, an argument that is not a Disposable throws
        // ClassCastException and leaves the loading flag unchanged.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
