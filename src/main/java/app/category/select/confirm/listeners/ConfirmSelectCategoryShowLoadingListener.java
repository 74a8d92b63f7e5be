/*
 * RxJava Consumer<Disposable> that posts true to the confirm-select-category view model's loading
 * flag, switching the loading state on; the Disposable it receives is ignored.
 */
package app.category.select.confirm.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryViewModel;

public final class ConfirmSelectCategoryShowLoadingListener implements Consumer<Disposable> {
  public final ConfirmSelectCategoryViewModel $viewModel;

  public ConfirmSelectCategoryShowLoadingListener(ConfirmSelectCategoryViewModel confirmSelectCategoryViewModel) {
    this.$viewModel = confirmSelectCategoryViewModel;
  }

  /**
   * The body matches ConfirmSelectCategoryStartLoadingListener, and either one, paired with a hide
   * listener, toggles the same loading field on and off.
   */
  @Override
  public final void accept(Disposable disposable) {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.TRUE);
  }
}
