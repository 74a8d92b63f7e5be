/*
 * Inflates one result choice row and gathers its five child views into final fields for an adapter
 * to fill. Lookup happens only inside inflate, so a row that is already inflated cannot be
 * wrapped; the constructor just stores what inflate found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

/**
 * Views of one result choice row (symbol, English and Japanese text, bottom space), looked up by the adapter.
 */
public final class ResultChoiceBinding {
    public final RelativeLayout root;
    public final Space choiceBottomSpace;
    public final TextView choiceEnTextView;
    public final TextView choiceJaTextView;
    public final TextView choiceSymbolTextView;
    public final TextView colonTextView;

    public ResultChoiceBinding(RelativeLayout root, Space choiceBottomSpace, TextView choiceEnTextView,
                               TextView choiceJaTextView, TextView choiceSymbolTextView, TextView colonTextView) {
        this.root = root;
        this.choiceBottomSpace = choiceBottomSpace;
        this.choiceEnTextView = choiceEnTextView;
        this.choiceJaTextView = choiceJaTextView;
        this.choiceSymbolTextView = choiceSymbolTextView;
        this.colonTextView = colonTextView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ResultChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params while the call still
        // returns the row itself. The row is added by hand below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_long_sentence_blank_training_sub_item_result_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a RelativeLayout for this cast to succeed.
        return new ResultChoiceBinding((RelativeLayout) root,
                root.findViewById(R.id.choice_bottom_space),
                root.findViewById(R.id.choice_en_text_view),
                root.findViewById(R.id.choice_ja_text_view),
                root.findViewById(R.id.choice_symbol_text_view),
                root.findViewById(R.id.colon_text_view));
    }
}
