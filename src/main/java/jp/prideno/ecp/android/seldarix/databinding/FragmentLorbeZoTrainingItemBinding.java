/*
 * Wraps an already inflated view, offering no inflate, and looks up each child view once in the
 * constructor so callers read final fields instead of repeating findViewById. Every lookup runs
 * against the passed root and searches it and its descendants, and the progress bar is handed on
 * to ProgressBarBinding.bind.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.LorbeZoQuestionsView;
import jp.prideno.ecp.android.shared.ecp.view.pageControl.PageControlView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_long_sentence_blank_training_item (LorbeZoTrainingItemFragment):
 * the views the fragment and its footer panel use, looked up by id.
 */
public final class FragmentLorbeZoTrainingItemBinding {
    public final View root;
    public final CardTitleBarQuizView cardTitleBarQuizView;
    public final TimerView timerView;
    public final PageControlView pageControlView;
    public final LorbeZoQuestionsView lorbeZoView;
    public final ViewPager viewPager;
    public final View blurView;
    public final RelativeLayout footerContainer;
    public final Button answerButton;
    public final TextView openTextView;
    public final View openView;
    public final View closeView;
    public final View movedCircleView;
    public final RelativeLayout circleControlContainer;
    public final View outerControlView;
    public final ImageView controlArrowImageView;
    public final ProgressBarBinding progressbarBinding;

    /**
     * Any id absent from the layout leaves its field null rather than failing here, so a missing
     * view surfaces only when a caller first touches it; a view whose class does not match the
     * field type throws ClassCastException at the assignment.
     */
    private FragmentLorbeZoTrainingItemBinding(View root) {
        this.root = root;
        cardTitleBarQuizView = root.findViewById(R.id.card_title_bar_quiz_view);
        timerView = root.findViewById(R.id.timer_view);
        pageControlView = root.findViewById(R.id.page_control_view);
        lorbeZoView = root.findViewById(R.id.lorbe_zo_view);
        viewPager = root.findViewById(R.id.view_pager);
        blurView = root.findViewById(R.id.blur_view);
        footerContainer = root.findViewById(R.id.footer_container);
        answerButton = root.findViewById(R.id.answer_button);
        openTextView = root.findViewById(R.id.open_text_view);
        openView = root.findViewById(R.id.open_view);
        closeView = root.findViewById(R.id.close_view);
        movedCircleView = root.findViewById(R.id.moved_circle_view);
        circleControlContainer = root.findViewById(R.id.circle_control_container);
        outerControlView = root.findViewById(R.id.outer_control_view);
        controlArrowImageView = root.findViewById(R.id.control_arrow_image_view);
        // The progress bar view is given to ProgressBarBinding.bind, so callers work with that
        // binding instead of the raw view.
        progressbarBinding = ProgressBarBinding.bind(root.findViewById(R.id.progressbar));
    }

    public View getRoot() {
        return root;
    }

    /**
     * The caller must already have inflated the matching layout and pass its root; a different
     * view simply yields null fields for the ids it lacks.
     */
    public static FragmentLorbeZoTrainingItemBinding bind(View view) {
        return new FragmentLorbeZoTrainingItemBinding(view);
    }
}
