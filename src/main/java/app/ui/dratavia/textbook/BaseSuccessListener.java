/*
 * RxJava Consumer with the same body as BaseLoadingSuccessListener: it takes a Disposable and
 * posts true to the view model's loading flag.
 */
package app.ui.dratavia.textbook;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class BaseSuccessListener implements Consumer {
    public final TextBooksViewModel viewModel;

    public BaseSuccessListener(TextBooksViewModel textBooksViewModel) {
        this.viewModel = textBooksViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseLdViewModel textBooksViewModel = this.viewModel;
        // Throws ClassCastException if the value passed in is not a Disposable.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(textBooksViewModel, "this$0");
        // Sets loading to true. No listener in this class ever clears it.
        textBooksViewModel.loading.postValue(Boolean.TRUE);
    }
}
