/*
 * RxJava Action that, when run, clears the list view model's loading flag. It only touches the
 * loading LiveData that the view model inherits from BaseLdViewModel.
 */
package app.notification.list.listener;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class ListHideLoadingAction implements Action {
    public final NotificationListViewModel viewModel;

    public ListHideLoadingAction(NotificationListViewModel notificationListViewModel) {
        this.viewModel = notificationListViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The value is posted rather than set, so the Action can run on a background scheduler
        // thread.
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
