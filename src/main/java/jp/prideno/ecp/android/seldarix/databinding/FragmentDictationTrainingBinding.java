/*
 * Binding for the dictation training layout. The constructor looks up every view once by id, and
 * the fields are then read by the fragment and its listeners. inflate() mirrors the
 * generated-binding signature, attaching to the parent only on request. One title bar view is
 * exposed under two field types.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.dictationview.DictationView;
import jp.prideno.ecp.android.dictationview.KeyboardView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.ResultMessageView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_dictation_training (DictationTrainingFragment and its listeners):
 * the answering views, the keyboard, and the commentary panel shown after each item.
 */
public final class FragmentDictationTrainingBinding {
    public final View root;
    /**
     * Holds the answering part of the screen: title bar, timer, dictation view, buttons and
     * keyboard.
     */
    public final RelativeLayout contentContainer;
    public final CardTitleBarQuizView cardTitleBarQuizView;
    /** The same title bar, as the layout listener reads its height. */
    public final View quizTitleBar;
    public final TimerView timerView;
    public final VoiceSpeedControlButton voiceSpeedControlButton;
    public final DictationView dictationView;
    public final View dividerView;
    public final Button listeningButton;
    public final Button skipButton;
    public final Button giveUpButton;
    public final View footerDivider;
    public final KeyboardView keyboardView;
    public final LottieAnimationView resultAnimationView;
    public final RelativeLayout commentaryContainer;
    /**
     * A second CardTitleBarQuizView with its own id, distinct from cardTitleBarQuizView above.
     */
    public final CardTitleBarQuizView titleBarView;
    public final ResultMessageView resultMessageView;
    public final ImageButton commentaryListeningButton;
    public final TextView commentaryEnTextView;
    public final TextView commentaryJpTextView;
    public final LinearLayout commentaryDetailContainer;
    public final TextView commentaryTextView;
    public final MaterialCheckBox reviewCheckbox;
    public final Button nextButton;
    /**
     * Binding for the included progress bar, wrapped separately like in the other training
     * bindings.
     */
    public final ProgressBarBinding progressbarBinding;

    /**
     * Every lookup runs once here, so later reads cost nothing; a missing id leaves that field
     * null.
     */
    private FragmentDictationTrainingBinding(View root) {
        this.root = root;
        contentContainer = root.findViewById(R.id.content_container);
        cardTitleBarQuizView = root.findViewById(R.id.card_title_bar_quiz_view);
        // Same object as cardTitleBarQuizView, typed as View; no second lookup is made.
        quizTitleBar = cardTitleBarQuizView;
        timerView = root.findViewById(R.id.timer_view);
        voiceSpeedControlButton = root.findViewById(R.id.voice_speed_control_button);
        dictationView = root.findViewById(R.id.dictation_view);
        dividerView = root.findViewById(R.id.divider_view);
        listeningButton = root.findViewById(R.id.listening_button);
        skipButton = root.findViewById(R.id.skip_button);
        giveUpButton = root.findViewById(R.id.give_up_button);
        footerDivider = root.findViewById(R.id.footer_divider);
        keyboardView = root.findViewById(R.id.keyboard_view);
        resultAnimationView = root.findViewById(R.id.result_animation_view);
        commentaryContainer = root.findViewById(R.id.commentary_container);
        titleBarView = root.findViewById(R.id.title_bar_view);
        resultMessageView = root.findViewById(R.id.result_message_view);
        commentaryListeningButton = root.findViewById(R.id.commentary_listening_button);
        commentaryEnTextView = root.findViewById(R.id.commentary_en_text_view);
        commentaryJpTextView = root.findViewById(R.id.commentary_jp_text_view);
        commentaryDetailContainer = root.findViewById(R.id.commentary_detail_container);
        commentaryTextView = root.findViewById(R.id.commentary_text_view);
        reviewCheckbox = root.findViewById(R.id.review_checkbox);
        nextButton = root.findViewById(R.id.next_button);
        // bind() wraps the included progress bar view found under R.id.progressbar.
        progressbarBinding = ProgressBarBinding.bind(root.findViewById(R.id.progressbar));
    }

    public View getRoot() {
        return root;
    }

    public static FragmentDictationTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root is returned; the view is then added
        // manually only when asked.
        View view = inflater.inflate(R.layout.fragment_dictation_training, parent, false);
        // parent must be non-null here, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentDictationTrainingBinding(view);
    }
}
