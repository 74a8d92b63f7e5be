/*
 * An RxJava Action that lowers a TextBookRegisterViewModel's loading flag by posting false to its
 * loading field whenever run is called.
 */
package app.dratavia.textbook.candidate;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class TextBookLoadingHideTask implements Action {
    public final TextBookRegisterViewModel viewModel;

    public TextBookLoadingHideTask(TextBookRegisterViewModel textBookRegisterViewModel) {
        this.viewModel = textBookRegisterViewModel;
    }

    @Override
    public final void run() {
        BaseLdViewModel viewModel = this.viewModel;
        // A null view model throws NullPointerException here instead of posting.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loading.postValue(false);
    }
}
