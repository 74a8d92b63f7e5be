/*
 * Click handler that calls deleteSelectedTextBooks on the fragment's view model. The fragment is
 * used only to reach that view model.
 */
package app.ui.dratavia.textbook;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksFragment;

public final class TextBooksRefreshListener implements View.OnClickListener {
    public final TextBooksFragment fragment;

    public TextBooksRefreshListener(TextBooksFragment textBooksFragment) {
        this.fragment = textBooksFragment;
    }

    @Override
    public final void onClick(View view) {
        TextBooksFragment textBooksFragment = this.fragment;
        // Throws immediately if built with a null fragment, so no deletion is requested.
        Intrinsics.checkNotNullParameter(textBooksFragment, "this$0");
        textBooksFragment.getViewModel().deleteSelectedTextBooks();
    }
}
