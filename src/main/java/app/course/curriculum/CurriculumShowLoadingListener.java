/*
 * RxJava Consumer<Disposable> that posts true to the curriculum view model's loading flag and
 * ignores the Disposable it receives.
 */
package app.course.curriculum;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel;

public final class CurriculumShowLoadingListener implements Consumer<Disposable> {
  public final CurriculumViewModel $viewModel;

  public CurriculumShowLoadingListener(CurriculumViewModel curriculumViewModel) {
    this.$viewModel = curriculumViewModel;
  }

  /**
   * Counterpart of CurriculumHideLoadingListener; postValue lets it be called off the main thread.
   */
  @Override
  public final void accept(Disposable disposable) {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.TRUE);
  }
}
