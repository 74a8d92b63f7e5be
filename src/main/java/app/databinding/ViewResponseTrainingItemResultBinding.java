/*
 * Holds the views of a response item's result card. These are the title bar, a scroll view, a
 * content layout, the result message, the item number, the English and Japanese sentences, the
 * chosen and correct choices, a list of result choices, the commentary and a review checkbox. It
 * also holds the restart, resume, pause, voice-speed and show-result controls. bind takes the
 * card's root, looks up each child by id and passes them all to the constructor, which only stores
 * them; getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import com.google.android.material.checkbox.MaterialCheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ResultChoiceView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.ResultMessageView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.TrainingItemNoView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;
import jp.studysapurienglish.everyday.R;

/**
 * Holds the answer and commentary card of a response item.
 */
public final class ViewResponseTrainingItemResultBinding {
    /**
     * In bind this is the view passed in, so every id lookup searches beneath it.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CardTitleBarQuizView titleBarView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ResultMessageView resultMessageView;
    @NonNull
    public final TrainingItemNoView trainingItemNoView;
    @NonNull
    public final TextView sentenceEnTextView;
    @NonNull
    public final TextView sentenceJaTextView;
    @NonNull
    public final TextView yourAnswerTitleTextView;
    /**
     * yourAnswerChoiceView and correctChoiceView share a type and sit next to each other in the
     * constructor, so swapping them still compiles.
     */
    @NonNull
    public final ResultChoiceView yourAnswerChoiceView;
    @NonNull
    public final ResultChoiceView correctChoiceView;
    @NonNull
    public final RecyclerView resultChoicesRecyclerView;
    @NonNull
    public final TextView commentaryTextView;
    @NonNull
    public final MaterialCheckBox reviewCheckbox;
    /**
     * Typed as View, so these three can be any view class, and callers get only View methods from
     * them without a cast.
     */
    @NonNull
    public final View restartButton;
    @NonNull
    public final View resumeButton;
    @NonNull
    public final View pauseButton;
    @NonNull
    public final VoiceSpeedControlButton voiceStateButton;
    /**
     * Unlike the three controls above, this one must be an android.widget.Button.
     */
    @NonNull
    public final Button showResultButton;

    /**
     * Stores each argument in its matching field and does no lookup, so code other than bind can
     * build the card from views it already holds.
     */
    public ViewResponseTrainingItemResultBinding(@NonNull FrameLayout root, @NonNull CardTitleBarQuizView titleBarView,
            @NonNull ScrollView scrollView, @NonNull LinearLayout contentLayout,
            @NonNull ResultMessageView resultMessageView, @NonNull TrainingItemNoView trainingItemNoView,
            @NonNull TextView sentenceEnTextView, @NonNull TextView sentenceJaTextView,
            @NonNull TextView yourAnswerTitleTextView, @NonNull ResultChoiceView yourAnswerChoiceView,
            @NonNull ResultChoiceView correctChoiceView, @NonNull RecyclerView resultChoicesRecyclerView,
            @NonNull TextView commentaryTextView, @NonNull MaterialCheckBox reviewCheckbox,
            @NonNull View restartButton, @NonNull View resumeButton, @NonNull View pauseButton,
            @NonNull VoiceSpeedControlButton voiceStateButton, @NonNull Button showResultButton) {
        this.root = root;
        this.titleBarView = titleBarView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.resultMessageView = resultMessageView;
        this.trainingItemNoView = trainingItemNoView;
        this.sentenceEnTextView = sentenceEnTextView;
        this.sentenceJaTextView = sentenceJaTextView;
        this.yourAnswerTitleTextView = yourAnswerTitleTextView;
        this.yourAnswerChoiceView = yourAnswerChoiceView;
        this.correctChoiceView = correctChoiceView;
        this.resultChoicesRecyclerView = resultChoicesRecyclerView;
        this.commentaryTextView = commentaryTextView;
        this.reviewCheckbox = reviewCheckbox;
        this.restartButton = restartButton;
        this.resumeButton = resumeButton;
        this.pauseButton = pauseButton;
        this.voiceStateButton = voiceStateButton;
        this.showResultButton = showResultButton;
    }

    /**
     * Returns the same FrameLayout that bind received.
     */
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewResponseTrainingItemResultBinding bind(@NonNull View view) {
        return new ViewResponseTrainingItemResultBinding((FrameLayout) view, view.findViewById(R.id.title_bar_view),
                view.findViewById(R.id.scroll_view), view.findViewById(R.id.content_layout),
                view.findViewById(R.id.result_message_view), view.findViewById(R.id.training_item_no_view),
                view.findViewById(R.id.sentence_en_text_view), view.findViewById(R.id.sentence_ja_text_view),
                view.findViewById(R.id.your_answer_title_text_view), view.findViewById(R.id.your_answer_choice_view),
                view.findViewById(R.id.correct_choice_view), view.findViewById(R.id.result_choices_recycler_view),
                view.findViewById(R.id.commentary_text_view), view.findViewById(R.id.review_checkbox),
                view.findViewById(R.id.restart_button), view.findViewById(R.id.resume_button),
                view.findViewById(R.id.pause_button), view.findViewById(R.id.voice_state_button),
                view.findViewById(R.id.show_result_button));
    }
}
