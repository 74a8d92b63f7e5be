/*
 * An RxJava Consumer that sets the pager's loading flag. On each value, it posts true to the view
 * model's loading value and ignores the value itself.
 */
package homework.pager;

import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel;

public final class HomeworkPagerShowLoadingObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final HomeworkPagerViewModel viewModel;

    public HomeworkPagerShowLoadingObserver(HomeworkPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        HomeworkPagerViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(true);
    }
}
