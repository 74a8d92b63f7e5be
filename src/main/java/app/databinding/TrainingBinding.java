/*
 * Binds one training row through bind, which wraps the private constructor: the constructor
 * searches an already built view tree for the row's seven child views, and getRoot returns the
 * view that bind was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.training.TrainingProgressView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of R.layout.view_training: one training row of the lesson's training list.
 */
public final class TrainingBinding {
    public final View root;
    public final ImageView checkImageView;
    public final TextView trainingNoTextView;
    public final TextView titleTextView;
    public final TextView studyCountTextView;
    public final TrainingProgressView trainingProgressView;
    public final TextView lastStudiedAtTextView;
    public final ImageView medalImageView;

    /**
     * Each findViewById searches root and its descendants. An id absent from that tree leaves its
     * field null, with no error when the binding is created.
     */
    private TrainingBinding(View root) {
        this.root = root;
        this.checkImageView = root.findViewById(R.id.check_image_view);
        this.trainingNoTextView = root.findViewById(R.id.training_no_text_view);
        this.titleTextView = root.findViewById(R.id.title_text_view);
        this.studyCountTextView = root.findViewById(R.id.study_count_text_view);
        this.trainingProgressView = root.findViewById(R.id.training_progress_view);
        this.lastStudiedAtTextView = root.findViewById(R.id.last_studied_at_text_view);
        this.medalImageView = root.findViewById(R.id.medal_image_view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates nothing, so the caller passes a view already built from the layout. Each call
     * creates a new binding and repeats all seven lookups.
     */
    public static TrainingBinding bind(View root) {
        return new TrainingBinding(root);
    }
}
