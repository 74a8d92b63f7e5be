package app.ui.dratavia.textbook;

import b1.a.i.d.Action;

import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;

public final class TextBooksCompleteListener implements Action {
    public final TextBooksViewModel viewModel;

    public TextBooksCompleteListener(TextBooksViewModel textBooksViewModel) {
        this.viewModel = textBooksViewModel;
    }

    @Override
    public final void run() {
        TextBooksViewModel textBooksViewModel = this.viewModel;
        Intrinsics.e(textBooksViewModel, "this$0");
        // Clears loading and then sets loadingLd to true. BaseLoadingCompleteListener differs
        // because it clears loading only.
        textBooksViewModel.loading.j(Boolean.FALSE);
        textBooksViewModel.loadingLd.j(Boolean.TRUE);
    }
}
