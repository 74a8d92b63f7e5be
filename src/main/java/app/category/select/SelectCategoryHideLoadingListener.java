/*
 * RxJava Action that resets the select-category view model's loading flag to false through
 * postValue, which may be called off the main thread.
 */
package app.category.select;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryViewModel;

public final class SelectCategoryHideLoadingListener implements Action {
  public final SelectCategoryViewModel $viewModel;

  public SelectCategoryHideLoadingListener(SelectCategoryViewModel selectCategoryViewModel) {
    this.$viewModel = selectCategoryViewModel;
  }

  /**
   * Only the loading flag is written; nothing else in the view model is touched.
   */
  @Override
  public final void run() {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.FALSE);
  }
}
