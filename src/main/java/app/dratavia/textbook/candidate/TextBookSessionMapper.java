/*
 * RxJava Function that turns a stored TextBook into the session update: it calls
 * updateSessionUseCase.execute with the view model's sessionId and the book's id and returns the
 * result unchanged.
 */
package app.dratavia.textbook.candidate;

import app.textbook.model.TextBook;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel;

public final class TextBookSessionMapper implements Function {
    public final TextBookRegisterViewModel viewModel;

    public TextBookSessionMapper(TextBookRegisterViewModel textBookRegisterViewModel) {
        this.viewModel = textBookRegisterViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        TextBookRegisterViewModel viewModel = this.viewModel;
        // Input must be a TextBook, or the cast throws ClassCastException before the update
        // starts.
        TextBook textBook = (TextBook) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        return viewModel.updateSessionUseCase.execute(viewModel.sessionId, textBook.getId());
    }
}
