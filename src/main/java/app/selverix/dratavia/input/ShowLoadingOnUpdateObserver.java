/*
 * RxJava Consumer of a Disposable that posts Boolean.TRUE to the view model's loading value. It
 * ignores the Disposable it receives, so it neither keeps nor disposes it.
 */
package app.selverix.dratavia.input;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

public final class ShowLoadingOnUpdateObserver implements Consumer<Disposable> {
  public final DrataViaInputViewModel viewModel;

  @Override
  public final void accept(Disposable disposable) {
    viewModel.loading.postValue(Boolean.TRUE);
  }

  public ShowLoadingOnUpdateObserver(DrataViaInputViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
