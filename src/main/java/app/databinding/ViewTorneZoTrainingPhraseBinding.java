/*
 * Holds the views of one phrase row, given by position to the public constructor; the class
 * inflates nothing and looks nothing up. Thirteen views come in and fill fourteen public final
 * fields, because one view serves as two of them.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of layout view_dialogue_check_training_phrase (one phrase row of the dialogue check
 * training). PhraseAdapter looks the views up and passes them in constructor order; the root row
 * is the view whose selected state marks the current phrase.
 */
public final class ViewTorneZoTrainingPhraseBinding {
    public final RelativeLayout root;
    public final RelativeLayout selectedView;
    public final LinearLayout commentaryContainer;
    public final TextView commentaryText;
    public final TextView commentaryTitleText;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView listeningButton;
    public final TextView sentenceEn;
    public final TextView sentenceJa;
    public final TextView showCommentaryButton;
    public final TextView speakerName;
    public final android.widget.FrameLayout contentContainer;
    public final android.view.View fadeView;

    /**
     * Twelve views follow root in field order. Several share a type (seven TextView, two
     * LinearLayout, two ImageView), so swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    public ViewTorneZoTrainingPhraseBinding(RelativeLayout root, LinearLayout commentaryContainer,
            TextView commentaryText, TextView commentaryTitleText, LinearLayout container, ImageView icon,
            ImageView listeningButton, TextView sentenceEn, TextView sentenceJa, TextView showCommentaryButton,
            TextView speakerName, android.widget.FrameLayout contentContainer, android.view.View fadeView) {
        this.root = root;
        // selectedView has no argument of its own and points at root. Both fields refer to one
        // RelativeLayout, so any state set through one shows on the other.
        this.selectedView = root;
        this.commentaryContainer = commentaryContainer;
        this.commentaryText = commentaryText;
        this.commentaryTitleText = commentaryTitleText;
        this.container = container;
        this.icon = icon;
        this.listeningButton = listeningButton;
        this.sentenceEn = sentenceEn;
        this.sentenceJa = sentenceJa;
        this.showCommentaryButton = showCommentaryButton;
        this.speakerName = speakerName;
        this.contentContainer = contentContainer;
        this.fadeView = fadeView;
    }

    /**
     * Returns the same object as selectedView.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
