/*
 * Click handler that posts the view model's sessionId to its closeSessionEvent, so observers of
 * that event receive the session id.
 */
package app.ui.dratavia.textbook;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;

public final class TextBooksSelectListener implements View.OnClickListener {
    public final TextBooksFragment fragment;

    public TextBooksSelectListener(TextBooksFragment textBooksFragment) {
        this.fragment = textBooksFragment;
    }

    @Override
    public final void onClick(View view) {
        TextBooksFragment textBooksFragment = this.fragment;
        Intrinsics.checkNotNullParameter(textBooksFragment, "this$0");
        TextBooksViewModel viewModel = textBooksFragment.getViewModel();
        // sessionId is read when the click happens, so the value posted is whatever the view model
        // holds at that moment, not at construction.
        viewModel.closeSessionEvent.postValue(viewModel.sessionId);
    }
}
