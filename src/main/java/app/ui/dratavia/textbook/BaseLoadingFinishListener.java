/*
 * RxJava Action whose body matches BaseLoadingCompleteListener: when run, it posts false to the
 * view model's loading flag.
 */
package app.ui.dratavia.textbook;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class BaseLoadingFinishListener implements Action {
    public final TextBooksViewModel viewModel;

    public BaseLoadingFinishListener(TextBooksViewModel textBooksViewModel) {
        this.viewModel = textBooksViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel textBooksViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(textBooksViewModel, "this$0");
        // Only loading is cleared here. Unlike TextBooksCompleteListener, firstLoadingCompletedLd
        // is left unchanged.
        textBooksViewModel.loading.postValue(Boolean.FALSE);
    }
}
