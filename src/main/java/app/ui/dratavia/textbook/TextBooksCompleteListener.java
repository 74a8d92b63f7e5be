/*
 * RxJava Action that, when run, ends loading on the text-books view model and records that the
 * first load has finished.
 */
package app.ui.dratavia.textbook;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;

public final class TextBooksCompleteListener implements Action {
    public final TextBooksViewModel viewModel;

    public TextBooksCompleteListener(TextBooksViewModel textBooksViewModel) {
        this.viewModel = textBooksViewModel;
    }

    @Override
    public final void run() {
        TextBooksViewModel textBooksViewModel = this.viewModel;
        // Throws if the action was built with a null view model, before either flag is posted.
        Intrinsics.checkNotNullParameter(textBooksViewModel, "this$0");
        // Clears loading and then sets firstLoadingCompletedLd to true. BaseLoadingCompleteListener differs
        // because it clears loading only.
        textBooksViewModel.loading.postValue(Boolean.FALSE);
        textBooksViewModel.getFirstLoadingCompletedLd().postValue(Boolean.TRUE);
    }
}
