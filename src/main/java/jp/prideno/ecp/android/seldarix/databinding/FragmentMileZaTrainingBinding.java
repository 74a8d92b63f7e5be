/*
 * Inflates a layout and, in the private constructor, resolves each child view by id into a public
 * final field, wrapping the progress bar in a ProgressBarBinding. inflate is the sole entry point:
 * it inflates against the parent for layout parameters only, attaches when asked, then runs the
 * lookups on the new root. Because the fields are fixed at construction, a binding belongs to one
 * inflated view and must be rebuilt if the layout is inflated again.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.RecordingView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_mile_za_training (MileZaTrainingFragment): the sentence card,
 * the recorder and answer buttons, the recording view and the included progress bar.
 */
public final class FragmentMileZaTrainingBinding {
    public final View root;
    public final ProgressBarBinding progressbarBinding;
    public final CardTitleBarQuizView cardTitleBarQuizView;
    public final TimerView timerView;
    public final FrameLayout innerContainer;
    public final TextView sentenceEnTextView;
    public final TextView sentenceJaTextView;
    public final FrameLayout recordingCautionContainer;
    public final TextView recordingNowView;
    public final ImageView oldCaptureImageView;
    public final ImageView newCaptureImageView;
    public final LinearLayout recordingControlButtonContainer;
    public final Button retryButton;
    public final Button nextButton;
    public final Button couldNotButton;
    public final ImageButton recorderButton;
    public final FrameLayout listeningButtonContainer;
    public final VoiceSpeedControlButton changeSpeedButton;
    public final ImageButton howToMovieButton;
    public final RecordingView recordingView;

    /**
     * Each findViewById call searches the root and all its descendants and returns null when no
     * view has the id, so a layout lacking an id gives a null field rather than an exception; the
     * generic result is cast to the field type, so a view of another class throws
     * ClassCastException here.
     */
    private FragmentMileZaTrainingBinding(View root) {
        this.root = root;
        // The lookups are independent reads of the same hierarchy, so their order has no effect on
        // the result.
        this.progressbarBinding = ProgressBarBinding.bind(root.findViewById(R.id.progressbar));
        this.cardTitleBarQuizView = root.findViewById(R.id.card_title_bar_quiz_view);
        this.timerView = root.findViewById(R.id.timer_view);
        this.innerContainer = root.findViewById(R.id.inner_container);
        this.sentenceEnTextView = root.findViewById(R.id.sentence_en_text_view);
        this.sentenceJaTextView = root.findViewById(R.id.sentence_ja_text_view);
        this.recordingCautionContainer = root.findViewById(R.id.recording_caution_container);
        this.recordingNowView = root.findViewById(R.id.recording_now_view);
        this.oldCaptureImageView = root.findViewById(R.id.old_capture_image_view);
        this.newCaptureImageView = root.findViewById(R.id.new_capture_image_view);
        this.recordingControlButtonContainer = root.findViewById(R.id.recording_control_button_container);
        this.retryButton = root.findViewById(R.id.retry_button);
        this.nextButton = root.findViewById(R.id.next_button);
        this.couldNotButton = root.findViewById(R.id.could_not_button);
        this.recorderButton = root.findViewById(R.id.recorder_button);
        this.listeningButtonContainer = root.findViewById(R.id.listening_button_container);
        this.changeSpeedButton = root.findViewById(R.id.change_speed_button);
        this.howToMovieButton = root.findViewById(R.id.how_to_movie_button);
        this.recordingView = root.findViewById(R.id.recording_view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The parent may be null only when attachToParent is false; with true and a null parent,
     * addView throws NullPointerException.
     */
    public static FragmentMileZaTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_mile_za_training, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The lookups run after the optional attach and search only the inflated view itself, so
        // attaching does not change which views are found.
        return new FragmentMileZaTrainingBinding(view);
    }
}
