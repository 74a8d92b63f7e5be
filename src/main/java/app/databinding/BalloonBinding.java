/*
 * Holds views of the multiple-question tutorial dialog layout. inflate parses the layout without a
 * parent, bind looks up each child by id, and the constructor keeps the root, balloon, content and
 * footer layouts as public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout;
import jp.studysapurienglish.everyday.R;

public final class BalloonBinding {

    public final RelativeLayout rootLayout;

    public final BalloonLayout balloonLayout;

    public final RelativeLayout contentLayout;

    public final RelativeLayout footerLayout;

    public BalloonBinding(RelativeLayout rootView, BalloonLayout balloonLayout,
            FrameLayout bottomRightContainer, RelativeLayout contentLayout,
            RelativeLayout footerLayout, TextView soundTextView,
            Space statusView) {
        this.rootLayout = rootView;
        this.balloonLayout = balloonLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Returns the same view that was passed to bind.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static BalloonBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied, and the caller must
        // attach the view itself.
        return bind(inflater.inflate(R.layout.dialog_multiple_question_training_tutorial, null, false));
    }

    public static BalloonBinding bind(View view) {
        // The view must be a RelativeLayout, or the cast throws ClassCastException. findViewById
        // returns null for a missing id, and that null ends up in the matching field.
        return new BalloonBinding((RelativeLayout) view, view.findViewById(R.id.balloon_layout),
                view.findViewById(R.id.bottom_right_container), view.findViewById(R.id.content_layout),
                view.findViewById(R.id.footer_layout), view.findViewById(R.id.sound_text_view),
                view.findViewById(R.id.status_view));
    }
}
