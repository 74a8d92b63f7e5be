/*
 * Holds the three text views of a training result-choice row and builds them by inflating the row
 * layout into a given parent, failing with the name of the first view it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

public final class ViewpartsTrainingSubItemResultChoiceBinding
{
    public final TextView sentenceEnText;
    public final TextView sentenceJaText;
    public final TextView sentenceSymbolText;

    public ViewpartsTrainingSubItemResultChoiceBinding(View view, TextView titleTextView, TextView subTitleTextView, TextView correctSymbolTextView)
    {
        sentenceEnText = titleTextView;
        sentenceJaText = subTitleTextView;
        sentenceSymbolText = correctSymbolTextView;
    }

    public static ViewpartsTrainingSubItemResultChoiceBinding inflate(LayoutInflater Inflater, ViewGroup parentsLayout)
    {
        // Inflating with a non-null parent attaches the new views to it, so the lookups below
        // search the parent, and the parent becomes the binding's view.
        Inflater.inflate(R.layout.viewparts_training_sub_item_result_choice, parentsLayout);
        // parts always holds the id currently being looked up, so the exception names the missing
        // view. Example: if the English view is found but the Japanese one is not, parts is left
        // at sentence_ja_text_view.
        int parts = R.id.sentence_en_text_view;

        TextView sentenceEnTextView = (TextView) parentsLayout.findViewById(R.id.sentence_en_text_view);
        if (sentenceEnTextView != null) {
            parts = R.id.sentence_ja_text_view;
            TextView sentenceJaTextView = (TextView) parentsLayout.findViewById(R.id.sentence_ja_text_view);
            if (sentenceJaTextView != null) {
                parts = R.id.sentence_symbol_text_view;
                TextView sentenceSymbolTextView = (TextView) parentsLayout.findViewById(R.id.sentence_symbol_text_view);
                if (sentenceSymbolTextView != null) {
                    return new ViewpartsTrainingSubItemResultChoiceBinding(parentsLayout, sentenceEnTextView, sentenceJaTextView, sentenceSymbolTextView);
                }
            }
        }

        String resourceName = parentsLayout.getResources().getResourceName(parts);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
