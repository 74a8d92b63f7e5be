/*
 * RxJava Consumer<Disposable> that sets the select-category view model's loading flag to true when
 * called; the Disposable argument is not used.
 */
package app.category.select;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryViewModel;

public final class SelectCategoryShowLoadingListener implements Consumer<Disposable> {
  public final SelectCategoryViewModel $viewModel;

  public SelectCategoryShowLoadingListener(SelectCategoryViewModel selectCategoryViewModel) {
    this.$viewModel = selectCategoryViewModel;
  }

  /**
   * Uses postValue rather than setValue, so it may run on a non-main thread; observers see the
   * value once the main thread processes it.
   */
  @Override
  public final void accept(Disposable disposable) {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.TRUE);
  }
}
