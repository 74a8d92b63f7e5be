/*
 * Hand-written binding for the shadowing tutorial dialog layout. It holds final references to five
 * views, looked up once by id right after inflation. The root FrameLayout doubles as container and
 * getRoot().
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout dialog_shadowinig_training_tutorial (ShadowingTrainingTutorialDialog):
 * the recorder image and the balloon are placed inside contentView by the layout listeners.
 */
public final class DialogShadowinigTrainingTutorialBinding {
    public final FrameLayout container;
    public final FrameLayout contentView;
    public final ImageView recorderImageView;
    public final BalloonLayout balloonLayout;
    public final TextView messageTextView;

    private DialogShadowinigTrainingTutorialBinding(FrameLayout container, FrameLayout contentView,
            ImageView recorderImageView, BalloonLayout balloonLayout, TextView messageTextView) {
        this.container = container;
        this.contentView = contentView;
        this.recorderImageView = recorderImageView;
        this.balloonLayout = balloonLayout;
        this.messageTextView = messageTextView;
    }

    public FrameLayout getRoot() {
        return container;
    }

    public static DialogShadowinigTrainingTutorialBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout params are not resolved, and the caller must add
        // the view itself.
        View view = inflater.inflate(R.layout.dialog_shadowinig_training_tutorial, null, false);
        // The layout's root must be a FrameLayout or the cast throws. An id that is missing from
        // the layout leaves its field null.
        return new DialogShadowinigTrainingTutorialBinding((FrameLayout) view,
                view.findViewById(R.id.content_view),
                view.findViewById(R.id.recorder_image_view),
                view.findViewById(R.id.balloon_layout),
                view.findViewById(R.id.message_text_view));
    }
}
