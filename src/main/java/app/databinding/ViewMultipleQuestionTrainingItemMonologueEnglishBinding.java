/*
 * Inflates the English monologue page and finds its text, PDF and image views in one step. Callers
 * reach these views through public fields and the page itself through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout view_multiple_question_training_item_monologue_english (English page of
 * MonologuePagerAdapter): text, PDF or picture of the monologue.
 */
public final class ViewMultipleQuestionTrainingItemMonologueEnglishBinding {
    public final View root;
    public final TextView monologueTextView;
    public final PdfView monologuePdfView;
    public final ImageView monologueImageView;

    /**
     * Any id not present under root leaves that field null.
     */
    private ViewMultipleQuestionTrainingItemMonologueEnglishBinding(View root) {
        this.root = root;
        this.monologueTextView = root.findViewById(R.id.monologue_text_view);
        this.monologuePdfView = root.findViewById(R.id.monologue_pdf_view);
        this.monologueImageView = root.findViewById(R.id.monologue_image_view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflating with false returns the new page rather than parent, so the lookups run on the
     * page. The page is then added to parent by hand when attachToParent is true, in which case
     * parent must not be null.
     */
    public static ViewMultipleQuestionTrainingItemMonologueEnglishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_multiple_question_training_item_monologue_english, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ViewMultipleQuestionTrainingItemMonologueEnglishBinding(view);
    }
}
