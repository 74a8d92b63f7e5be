/*
 * Inflates the Japanese monologue page and finds its text view and its PDF view. It exposes them
 * as public fields and the page through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout view_multiple_question_training_item_monologue_japanese (Japanese page of
 * MonologuePagerAdapter): text or PDF of the translation.
 */
public final class ViewMultipleQuestionTrainingItemMonologueJapaneaseBinding {
    public final View root;
    public final TextView monologueTextView;
    public final PdfView jaPdfView;

    /**
     * A missing id leaves its field null.
     */
    private ViewMultipleQuestionTrainingItemMonologueJapaneaseBinding(View root) {
        this.root = root;
        this.monologueTextView = root.findViewById(R.id.monologue_text_view);
        this.jaPdfView = root.findViewById(R.id.ja_pdf_view);
    }

    public View getRoot() {
        return root;
    }

    public static ViewMultipleQuestionTrainingItemMonologueJapaneaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the page itself rather than parent, so the
        // constructor searches the page. addView then attaches the page when asked, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.view_multiple_question_training_item_monologue_japanese, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ViewMultipleQuestionTrainingItemMonologueJapaneaseBinding(view);
    }
}
