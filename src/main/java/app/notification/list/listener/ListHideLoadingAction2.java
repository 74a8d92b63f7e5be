/*
 * RxJava Action that, when run, posts false to the loading LiveData inherited from BaseLdViewModel
 * and leaves the list, empty and error visibility fields unchanged.
 */
package app.notification.list.listener;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class ListHideLoadingAction2 implements Action {
    public final NotificationListViewModel viewModel;

    public ListHideLoadingAction2(NotificationListViewModel notificationListViewModel) {
        this.viewModel = notificationListViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // postValue delivers the change on the main thread, so calling run() off the main thread
        // is allowed.
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
