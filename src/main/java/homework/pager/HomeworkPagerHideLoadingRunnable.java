/*
 * An RxJava Action that ends the pager's loading state. On each call, it posts false to the view
 * model's loading value.
 */
package homework.pager;

import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel;

public final class HomeworkPagerHideLoadingRunnable implements io.reactivex.rxjava3.functions.Action {
    public final HomeworkPagerViewModel viewModel;

    public HomeworkPagerHideLoadingRunnable(HomeworkPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        HomeworkPagerViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(false);
    }
}
