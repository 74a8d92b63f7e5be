/*
 * A choice row that shows an index label next to its text. setIndexAndText turns the numeric index
 * into a label and writes both text views of the binding.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

import app.databinding.TwoTextHolder;
import app.util.UtilsKt;

public class IndexChoiceView extends LinearLayout {

    public TwoTextHolder binding;

    public IndexChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.viewparts_index_choice, this);

        // id tracks the view looked up last, so the exception names whichever required view is
        // missing first.
        int id = R.id.choice_text_view;
        TextView choiceTextView = (TextView) findViewById(R.id.choice_text_view);
        if (choiceTextView != null) {
            id = R.id.index_text_view;
            TextView indexTextView = (TextView) findViewById(R.id.index_text_view);
            if (indexTextView != null) {
                binding = new TwoTextHolder(this, choiceTextView, indexTextView);
                return;
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setIndexAndText(int index, String text) {
        // The label string comes from UtilsKt.toColumnLabel. secondText is the index view and
        // firstText the choice view, by their order in the binding constructor.
        String indexString = UtilsKt.toColumnLabel(index);
        binding.secondText.setText(indexString);
        binding.firstText.setText(text);
    }
}
