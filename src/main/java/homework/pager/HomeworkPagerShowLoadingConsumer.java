/*
 * An RxJava Consumer that turns the pager's loading flag on. It posts true to the view model's
 * loading value and ignores the value it receives.
 */
package homework.pager;

import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel;

public final class HomeworkPagerShowLoadingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final HomeworkPagerViewModel viewModel;

    public HomeworkPagerShowLoadingConsumer(HomeworkPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        HomeworkPagerViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(true);
    }
}
