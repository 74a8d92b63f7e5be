/*
 * RxJava Action that posts Boolean.FALSE to the view model's loading value when run; it takes no
 * arguments and holds only the view model.
 */
package app.selverix.dratavia.input;

import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

public final class HideLoadingOnTerminateAction implements Action {
  public final DrataViaInputViewModel viewModel;

  @Override
  public final void run() {
    viewModel.loading.postValue(Boolean.FALSE);
  }

  public HideLoadingOnTerminateAction(DrataViaInputViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
