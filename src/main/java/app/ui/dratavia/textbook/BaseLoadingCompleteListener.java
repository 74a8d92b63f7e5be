/*
 * RxJava Action that, when run, posts false to the text-books view model's loading flag, ending
 * the loading state.
 */
package app.ui.dratavia.textbook;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class BaseLoadingCompleteListener implements Action {
    public final TextBooksViewModel viewModel;

    public BaseLoadingCompleteListener(TextBooksViewModel textBooksViewModel) {
        this.viewModel = textBooksViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel textBooksViewModel = this.viewModel;
        // Throws at once if the action was built with a null view model, so nothing is posted in
        // that case.
        Intrinsics.checkNotNullParameter(textBooksViewModel, "this$0");
        textBooksViewModel.loading.postValue(Boolean.FALSE);
    }
}
