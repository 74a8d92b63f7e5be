/*
 * Abstract data-binding class for a list item with one title TextView bound to a CandidateItem
 * model, plus an inflate factory for the item layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dratavia.textbook.candidate.CandidateViewHolder;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public static final int EMPTY_ID = 0;
    public CandidateViewHolder.CandidateItem model;
    public final TextView titleTextView;

    public abstract void setModel(CandidateViewHolder.CandidateItem candidateItem);

    public SimpleTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleTextView = textView;
    }

    // Static factories for R.layout.view_text_book_candidate_list_item, as its callers use them.
    public static SimpleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it; no binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_text_book_candidate_list_item, root, attachToRoot, null);
    }
}
