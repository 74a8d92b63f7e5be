package homework.pager;

import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel;

/**
 * Passes true to the pager view model's loading.j for any received value, which is ignored.
 */
public final class HomeworkPagerShowLoadingListener implements b1.a.i.d.e {
    public final HomeworkPagerViewModel viewModel;

    public HomeworkPagerShowLoadingListener(HomeworkPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void c(Object obj) {
        HomeworkPagerViewModel viewModel = this.viewModel;
        viewModel.loading.j(true);
    }
}
