package app.notification.list.listener;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

/**
 * Unlike ListLoadedConsumer it leaves list, empty and error visibilities alone, so current content
 * stays on screen while loading.
 */
public final class ListShowLoadingConsumer implements Consumer {
    public final NotificationListViewModel viewModel;

    public ListShowLoadingConsumer(NotificationListViewModel notificationListViewModel) {
        this.viewModel = notificationListViewModel;
    }

    @Override
    public final void c(Object obj) {
        BaseLdViewModel viewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(viewModel, "this$0");
        viewModel.isLoading.j(Boolean.TRUE);
    }
}
