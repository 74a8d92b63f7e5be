package app.notification.list.listener;

import b1.a.i.c.Disposable;
import b1.a.i.d.Consumer;
import d1.n.c.Intrinsics;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;

/**
 * Receives a Disposable and ignores it. It hides list, empty and error views together, so none
 * stays on screen while loading.
 */
public final class ListLoadedConsumer implements Consumer {
    public final NotificationListViewModel viewModel;

    public ListLoadedConsumer(NotificationListViewModel notificationListViewModel) {
        this.viewModel = notificationListViewModel;
    }

    @Override
    public final void c(Object obj) {
        NotificationListViewModel viewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.e(viewModel, "this$0");
        viewModel.isLoading.j(Boolean.TRUE);
        // 8 is View.GONE
        viewModel.listVisibility.j(8);
        viewModel.emptyVisibility.j(8);
        viewModel.errorVisibility.j(8);
    }
}
