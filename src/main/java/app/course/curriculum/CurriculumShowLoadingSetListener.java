/*
 * RxJava Consumer<Disposable> that posts true to the curriculum view model's loading flag; the
 * Disposable passed in is not read.
 */
package app.course.curriculum;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel;

public final class CurriculumShowLoadingSetListener implements Consumer<Disposable> {
  public final CurriculumViewModel $viewModel;

  public CurriculumShowLoadingSetListener(CurriculumViewModel curriculumViewModel) {
    this.$viewModel = curriculumViewModel;
  }

  /**
   * Every curriculum show-loading listener has this same body and writes the one shared loading
   * field.
   */
  @Override
  public final void accept(Disposable disposable) {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.TRUE);
  }
}
