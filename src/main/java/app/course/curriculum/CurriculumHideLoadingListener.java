/*
 * RxJava Action that posts false to the curriculum view model's loading LiveData, turning the
 * loading flag off.
 */
package app.course.curriculum;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel;

public final class CurriculumHideLoadingListener implements Action {
  public final CurriculumViewModel $viewModel;

  public CurriculumHideLoadingListener(CurriculumViewModel curriculumViewModel) {
    this.$viewModel = curriculumViewModel;
  }

  /**
   * The view model is the only state touched, and the listener holds nothing else.
   */
  @Override
  public final void run() {
    BaseLdViewModel viewModel = this.$viewModel;
    viewModel.loading.postValue(Boolean.FALSE);
  }
}
