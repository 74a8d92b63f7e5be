/*
 * RxJava Consumer that receives a Disposable and sets the loading flag of a MenuDrawerViewModel by
 * posting TRUE to its loading field.
 */
package app.menu.drawer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;

public final class ShowLoadingConsumer implements Consumer {
    public final MenuDrawerViewModel viewModel;

    public ShowLoadingConsumer(MenuDrawerViewModel menuDrawerViewModel) {
        this.viewModel = menuDrawerViewModel;
    }

    @Override
    public final void accept(Object o) {
        BaseLdViewModel baseLdViewModel = this.viewModel;
        // The Disposable is cast but never used, and a value of any other type throws
        // ClassCastException.
        Disposable disposable = (Disposable) o;
        Intrinsics.checkNotNullParameter(baseLdViewModel, "this$0");
        // HideLoadingRunnable later posts FALSE to the same field, which ends this state.
        baseLdViewModel.loading.postValue(Boolean.TRUE);
    }
}
