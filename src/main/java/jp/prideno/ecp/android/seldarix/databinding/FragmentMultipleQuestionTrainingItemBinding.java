/*
 * Wraps an already inflated view and resolves each of its child views by id, once, in the private
 * constructor, so the owning code reads final fields instead of calling findViewById repeatedly.
 * bind is the only entry point and does no inflation, leaving the caller responsible for inflating
 * the right layout and passing its root. No progress bar binding is held here; every field is a
 * plain view reference. Fields are fixed at construction, so a new binding is needed whenever the
 * view is inflated anew.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.PrereadingCountDownView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import jp.prideno.ecp.android.shared.ecp.view.pageControl.PageControlView;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_multiple_question_training_item
 * (MultipleQuestionTrainingItemFragment): the item's components, listening controls, sub-item
 * pager and the circle-control views, looked up by id.
 */
public final class FragmentMultipleQuestionTrainingItemBinding {
    public final View root;
    public final CardTitleBarQuizView cardTitleBarQuizView;
    public final TimerView timerView;
    public final PrereadingCountDownView countDownView;
    public final View prereadingContainer;
    public final RelativeLayout componentContainer;
    public final RelativeLayout innerContainer;
    public final FrameLayout pdfComponentViewContainer;
    public final PdfView pdfComponentView;
    public final TextView textComponentTextView;
    public final ImageView pictureComponentImageView;
    public final LinearLayout listeningComponentContainer;
    public final ImageButton listeningButton;
    public final ImageButton pauseButton;
    public final TextView restartListeningTextView;
    public final VoiceSpeedControlButton voiceSpeedControlButton;
    public final PageControlView pageControlView;
    public final ViewPager viewPager;
    public final RelativeLayout footerContainer;
    public final Button answerButton;
    public final View blurView;
    public final RelativeLayout circleControlContainer;
    public final View outerControlView;
    public final ImageView controlArrowImageView;
    public final View movedCircleView;
    public final View closeView;
    public final View openView;
    public final TextView openTextView;

    /**
     * A layout without some of these ids is tolerated: findViewById returns null and the field
     * stays null, which fails only when a caller later dereferences it. A view whose class differs
     * from its field type instead throws ClassCastException at the assignment, since the generic
     * result is cast to the field's type.
     */
    private FragmentMultipleQuestionTrainingItemBinding(View root) {
        this.root = root;
        // Every lookup searches the whole subtree under root, so an id used in two places binds
        // only one of those views.
        cardTitleBarQuizView = root.findViewById(R.id.card_title_bar_quiz_view);
        timerView = root.findViewById(R.id.timer_view);
        countDownView = root.findViewById(R.id.count_down_view);
        prereadingContainer = root.findViewById(R.id.prereading_container);
        componentContainer = root.findViewById(R.id.component_container);
        innerContainer = root.findViewById(R.id.inner_container);
        pdfComponentViewContainer = root.findViewById(R.id.pdf_component_view_container);
        pdfComponentView = root.findViewById(R.id.pdf_component_view);
        textComponentTextView = root.findViewById(R.id.text_component_text_view);
        pictureComponentImageView = root.findViewById(R.id.picture_component_image_view);
        listeningComponentContainer = root.findViewById(R.id.listening_component_container);
        listeningButton = root.findViewById(R.id.listening_button);
        pauseButton = root.findViewById(R.id.pause_button);
        restartListeningTextView = root.findViewById(R.id.restart_listening_text_view);
        voiceSpeedControlButton = root.findViewById(R.id.voice_speed_control_button);
        pageControlView = root.findViewById(R.id.page_control_view);
        viewPager = root.findViewById(R.id.view_pager);
        footerContainer = root.findViewById(R.id.footer_container);
        answerButton = root.findViewById(R.id.answer_button);
        blurView = root.findViewById(R.id.blur_view);
        circleControlContainer = root.findViewById(R.id.circle_control_container);
        outerControlView = root.findViewById(R.id.outer_control_view);
        controlArrowImageView = root.findViewById(R.id.control_arrow_image_view);
        movedCircleView = root.findViewById(R.id.moved_circle_view);
        closeView = root.findViewById(R.id.close_view);
        openView = root.findViewById(R.id.open_view);
        // The lookups do not depend on one another; each is an independent read of the same
        // hierarchy, so fields can be added or reordered freely.
        openTextView = root.findViewById(R.id.open_text_view);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Passing a view from a different layout is not rejected; ids it lacks simply give null
     * fields, so checking the layout falls to the caller.
     */
    public static FragmentMultipleQuestionTrainingItemBinding bind(View view) {
        return new FragmentMultipleQuestionTrainingItemBinding(view);
    }
}
