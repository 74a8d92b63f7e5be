/*
 * RxJava Action that turns the confirm-select-category view model's loading flag off by posting
 * false.
 */
package app.category.select.confirm.listeners;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryViewModel;

public final class ConfirmSelectCategoryHideLoadingTaskListener implements Action {
  public final ConfirmSelectCategoryViewModel $viewModel;

  public ConfirmSelectCategoryHideLoadingTaskListener(ConfirmSelectCategoryViewModel confirmSelectCategoryViewModel) {
    this.$viewModel = confirmSelectCategoryViewModel;
  }

  /**
   * The body matches ConfirmSelectCategoryHideLoadingListener exactly, so the two behave the same,
   * but a change to one is not seen by the other.
   */
  @Override
  public final void run() {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.FALSE);
  }
}
