/*
 * RxJava Consumer that takes the subscription's Disposable and posts true to the text-books view
 * model's loading flag. Its body matches BaseLoadingSuccessListener and BaseSuccessListener.
 */
package app.ui.dratavia.textbook;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class TextBooksSuccessListener implements Consumer {
    public final TextBooksViewModel viewModel;

    public TextBooksSuccessListener(TextBooksViewModel textBooksViewModel) {
        this.viewModel = textBooksViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel textBooksViewModel = this.viewModel;
        // The cast throws ClassCastException if the consumer receives a value that is not a
        // Disposable.
        Disposable disposable = (Disposable) obj;
        // A null view model throws here, so loading is not set.
        Intrinsics.checkNotNullParameter(textBooksViewModel, "this$0");
        textBooksViewModel.loading.postValue(Boolean.TRUE);
    }
}
