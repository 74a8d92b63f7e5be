/*
 * RxJava Action that clears the category menu view model's loading flag by posting false to it.
 */
package app.category.menu;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel;

public final class CategoryMenuHideLoadingListener implements Action {
  public final CategoryMenuViewModel $viewModel;

  public CategoryMenuHideLoadingListener(CategoryMenuViewModel categoryMenuViewModel) {
    this.$viewModel = categoryMenuViewModel;
  }

  /**
   * postValue hands the value to the main thread, so run can be called from whichever thread the
   * stream ends on.
   */
  @Override
  public final void run() {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.FALSE);
  }
}
