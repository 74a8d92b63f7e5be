/*
 * RxJava Consumer of a Disposable that sets the category menu view model's loading flag to true;
 * the Disposable it receives is not used.
 */
package app.category.menu;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel;

public final class CategoryMenuShowLoadingListener implements Consumer<Disposable> {
  public final CategoryMenuViewModel $viewModel;

  public CategoryMenuShowLoadingListener(CategoryMenuViewModel categoryMenuViewModel) {
    this.$viewModel = categoryMenuViewModel;
  }

  /**
   * The counterpart, CategoryMenuHideLoadingListener, posts false to the same loading field of the
   * same view model.
   */
  @Override
  public final void accept(Disposable disposable) {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.TRUE);
  }
}
