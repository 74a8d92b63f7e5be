/*
 * RxJava Consumer that takes the subscription's Disposable and posts true to the text-books view
 * model's loading flag, marking that loading has begun.
 */
package app.ui.dratavia.textbook;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class BaseLoadingSuccessListener implements Consumer {
    public final TextBooksViewModel viewModel;

    public BaseLoadingSuccessListener(TextBooksViewModel textBooksViewModel) {
        this.viewModel = textBooksViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel textBooksViewModel = this.viewModel;
        // The cast throws ClassCastException if the consumer is fed anything other than a
        // Disposable.
        Disposable disposable = (Disposable) obj;
        // A null view model throws here, before loading is set.
        Intrinsics.checkNotNullParameter(textBooksViewModel, "this$0");
        textBooksViewModel.loading.postValue(Boolean.TRUE);
    }
}
