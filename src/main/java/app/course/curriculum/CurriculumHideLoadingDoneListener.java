/*
 * RxJava Action that sets the curriculum view model's loading flag to false via postValue.
 */
package app.course.curriculum;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel;

public final class CurriculumHideLoadingDoneListener implements Action {
  public final CurriculumViewModel $viewModel;

  public CurriculumHideLoadingDoneListener(CurriculumViewModel curriculumViewModel) {
    this.$viewModel = curriculumViewModel;
  }

  /**
   * Same body as the other curriculum hide-loading listeners: all of them write false to the one
   * shared loading field.
   */
  @Override
  public final void run() {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.FALSE);
  }
}
