/*
 * Holds the views of the spell training result tutorial dialog; bind casts the given root to
 * FrameLayout and looks up the five children by id, and the private constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;
import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout dialog_spell_training_result_tutorial (IxdeTroResultTutorialDialog).
 */
public final class DialogIxdeTroResultTutorialBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final TutorialView tutorialView;
    public final BalloonLayout balloonLayout;
    public final TextView titleTextView;
    public final TextView descriptionTextView;

    private DialogIxdeTroResultTutorialBinding(FrameLayout root, FrameLayout container, TutorialView tutorialView,
            BalloonLayout balloonLayout, TextView titleTextView, TextView descriptionTextView) {
        this.root = root;
        this.container = container;
        this.tutorialView = tutorialView;
        this.balloonLayout = balloonLayout;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * findViewById results are not null-checked, so a missing id leaves its field null; a root
     * that is not a FrameLayout throws ClassCastException at the cast.
     */
    public static DialogIxdeTroResultTutorialBinding bind(View view) {
        // The generic findViewById is inferred to each parameter type, so a view of the wrong
        // class under an id also fails here with ClassCastException.
        return new DialogIxdeTroResultTutorialBinding((FrameLayout) view,
                view.findViewById(R.id.container),
                view.findViewById(R.id.tutorial_view),
                view.findViewById(R.id.balloon_layout),
                view.findViewById(R.id.title_text_view),
                view.findViewById(R.id.description_text_view));
    }
}
