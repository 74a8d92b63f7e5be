/*
 * Holds typed references to the views of a two-panel training item layout. These include the left
 * and right panels, a bottom panel, question and caption texts, play, record and voice-speed
 * controls, result views, a timer, an answer checkbox and an animation view. bind looks up each
 * view by id under the given root, casts it, and passes it to the constructor in parameter order;
 * the constructor copies the arguments into public final fields. Nothing here reads or changes
 * view state, so the references stay valid only while the inflated layout is alive.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.CardTitleBarGravityCenterView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.choice.BrateNexTrainingItemResultChoiceView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.timer.TimerView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.ResultMessageView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;

public final class TrainingItemLayoutBinding {
  /**
   * Title bar filled from R.id.bottom_card_title_bar.
   */
  public final @NonNull CardTitleBarGravityCenterView bottomCardTitleBar;

  /**
   * Typed as plain View, so bind casts the answer_container lookup only to View and any view class
   * may sit at that id.
   */
  public final @NonNull View answerContainer;

  /**
   * Quiz-style title bar filled from R.id.right_title_bar_layout, separate from the bottom card
   * title bar.
   */
  public final @NonNull CardTitleBarQuizView rightTitleBarLayout;

  public final @NonNull LinearLayout choiceContainer;

  /**
   * The RecyclerView at R.id.choice_list. Its adapter and layout manager are set elsewhere, not
   * here.
   */
  public final @NonNull RecyclerView choiceList;

  public final @NonNull RelativeLayout leftPanel;

  /**
   * Divider typed as plain View, so any view class at R.id.bottom_left_divider_view fits the cast.
   */
  public final @NonNull View bottomLeftDividerView;

  public final @NonNull RelativeLayout bottomPanel;

  /**
   * Left-panel counterpart of rightPlayButton. Each is looked up by its own id, so the two are
   * distinct views.
   */
  public final @NonNull ImageButton leftPlayButton;

  /**
   * Left-panel counterpart of rightRecordButton, filled from R.id.left_record_button.
   */
  public final @NonNull ImageButton leftRecordButton;

  public final @NonNull ImageView photoImageView;

  public final @NonNull TextView captionText;

  public final @NonNull ScrollView questionScrollView;

  /**
   * Left-panel question text. rightQuestionText is a separate view from R.id.right_question_text.
   */
  public final @NonNull TextView questionText;

  /**
   * Left-panel counterpart of rightVoiceSpeedButton, filled from its own id.
   */
  public final @NonNull VoiceSpeedControlButton leftVoiceSpeedButton;

  public final @NonNull ImageView resultImageView;

  /**
   * Left-panel counterpart of rightResultChoiceView. Both share the
   * BrateNexTrainingItemResultChoiceView type.
   */
  public final @NonNull BrateNexTrainingItemResultChoiceView leftResultChoiceView;

  public final @NonNull RelativeLayout rightPanel;

  public final @NonNull ImageButton rightPlayButton;

  public final @NonNull ResultMessageView rightResultMessageView;

  /**
   * Typed as plain View, like the other divider and container fields, so the layout may use any
   * view class there.
   */
  public final @NonNull View bottomRightDividerView;

  /**
   * The Button here is the shared ecp Button class, not android.widget.Button. An
   * android.widget.Button at that id fails the cast in bind.
   */
  public final @NonNull Button rightConfirmButton;

  public final @NonNull TextView rightCaptionText;

  /**
   * Container typed as plain View, filled from R.id.bottom_left_button_container.
   */
  public final @NonNull View bottomLeftButtonContainer;

  /**
   * Container typed as plain View, filled from R.id.bottom_right_two_button_container.
   */
  public final @NonNull View bottomRightTwoButtonContainer;

  public final @NonNull ImageButton rightRecordButton;

  public final @NonNull ImageView rightImageView;

  public final @NonNull TextView rightQuestionText;

  public final @NonNull LottieAnimationView successAnimationView;

  /**
   * A MaterialCheckBox, so the view at R.id.show_answer_check_box must be that class or a subclass
   * of it.
   */
  public final @NonNull MaterialCheckBox showAnswerCheckBox;

  public final @NonNull TimerView timerView;

  public final @NonNull VoiceSpeedControlButton rightVoiceSpeedButton;

  public final @NonNull BrateNexTrainingItemResultChoiceView rightResultChoiceView;

  public final @NonNull TextView titleText;

  /**
   * Stores the arguments as given, with no lookups or checks. bind is the path that supplies them
   * all from one inflated root.
   */
  public TrainingItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardTitleBarGravityCenterView bottomCardTitleBar, @NonNull View answerContainer,
      @NonNull FrameLayout answerFrame, @NonNull CardTitleBarQuizView rightTitleBarLayout,
      @NonNull LinearLayout choiceContainer, @NonNull RecyclerView choiceList,
      @NonNull RelativeLayout leftPanel, @NonNull View bottomLeftDividerView,
      @NonNull FrameLayout drawingFrame, @NonNull RelativeLayout bottomPanel,
      @NonNull LinearLayout buttonContainer, @NonNull ImageButton leftPlayButton,
      @NonNull RelativeLayout imageContainer, @NonNull View choiceBaseView,
      @NonNull ImageButton leftRecordButton, @NonNull ImageView photoImageView,
      @NonNull TextView captionText, @NonNull ScrollView questionScrollView,
      @NonNull TextView questionText, @NonNull TextView questionNumberText,
      @NonNull VoiceSpeedControlButton leftVoiceSpeedButton, @NonNull ImageView resultImageView,
      @NonNull BrateNexTrainingItemResultChoiceView leftResultChoiceView,
      @NonNull TextView resultTitleText, @NonNull RelativeLayout rightPanel,
      @NonNull FrameLayout rightFrame, @NonNull ImageButton rightPlayButton,
      @NonNull RelativeLayout rightContentLayout,
      @NonNull ResultMessageView rightResultMessageView, @NonNull View bottomRightDividerView,
      @NonNull Button rightConfirmButton, @NonNull TextView rightCaptionText,
      @NonNull View bottomLeftButtonContainer, @NonNull View bottomRightTwoButtonContainer,
      @NonNull ImageButton rightRecordButton, @NonNull ImageView rightImageView,
      @NonNull ProgressBarBinding progressHolder, @NonNull TextView rightQuestionText,
      @NonNull LottieAnimationView successAnimationView,
      @NonNull MaterialCheckBox showAnswerCheckBox, @NonNull View rightDividerView,
      @NonNull TimerView timerView, @NonNull VoiceSpeedControlButton rightVoiceSpeedButton,
      @NonNull BrateNexTrainingItemResultChoiceView rightResultChoiceView,
      @NonNull TextView titleText) {
    this.bottomCardTitleBar = bottomCardTitleBar;
    this.answerContainer = answerContainer;
    this.rightTitleBarLayout = rightTitleBarLayout;
    this.choiceContainer = choiceContainer;
    this.choiceList = choiceList;
    this.leftPanel = leftPanel;
    this.bottomLeftDividerView = bottomLeftDividerView;
    this.bottomPanel = bottomPanel;
    this.leftPlayButton = leftPlayButton;
    this.leftRecordButton = leftRecordButton;
    this.photoImageView = photoImageView;
    this.captionText = captionText;
    this.questionScrollView = questionScrollView;
    this.questionText = questionText;
    this.leftVoiceSpeedButton = leftVoiceSpeedButton;
    this.resultImageView = resultImageView;
    this.leftResultChoiceView = leftResultChoiceView;
    this.rightPanel = rightPanel;
    this.rightPlayButton = rightPlayButton;
    this.rightResultMessageView = rightResultMessageView;
    this.bottomRightDividerView = bottomRightDividerView;
    this.rightConfirmButton = rightConfirmButton;
    this.rightCaptionText = rightCaptionText;
    this.bottomLeftButtonContainer = bottomLeftButtonContainer;
    this.bottomRightTwoButtonContainer = bottomRightTwoButtonContainer;
    this.rightRecordButton = rightRecordButton;
    this.rightImageView = rightImageView;
    this.rightQuestionText = rightQuestionText;
    this.successAnimationView = successAnimationView;
    this.showAnswerCheckBox = showAnswerCheckBox;
    this.timerView = timerView;
    this.rightVoiceSpeedButton = rightVoiceSpeedButton;
    this.rightResultChoiceView = rightResultChoiceView;
    this.titleText = titleText;
  }

  /** Finds the item layout's views by id (fragment_photo_drawing_training_item). */
  @NonNull
  public static TrainingItemLayoutBinding bind(@NonNull View rootView) {
    // rootView must be a RelativeLayout and every id must resolve to a view of the cast type,
    // otherwise a ClassCastException is thrown. The progress holder is not cast. Its view is
    // wrapped by ProgressBarBinding.bind, which yields a nested binding for that included layout.
    // Arguments must keep the constructor's parameter order, because several neighbors share a
    // type, such as the many TextViews, and a swap would compile but wire the wrong views.
    return new TrainingItemLayoutBinding((RelativeLayout) rootView,
        (CardTitleBarGravityCenterView) rootView.findViewById(R.id.bottom_card_title_bar),
        (View) rootView.findViewById(R.id.answer_container),
        (FrameLayout) rootView.findViewById(R.id.answer_frame),
        (CardTitleBarQuizView) rootView.findViewById(R.id.right_title_bar_layout),
        (LinearLayout) rootView.findViewById(R.id.choice_container),
        (RecyclerView) rootView.findViewById(R.id.choice_list),
        (RelativeLayout) rootView.findViewById(R.id.left_panel),
        (View) rootView.findViewById(R.id.bottom_left_divider_view),
        (FrameLayout) rootView.findViewById(R.id.drawing_frame),
        (RelativeLayout) rootView.findViewById(R.id.bottom_panel),
        (LinearLayout) rootView.findViewById(R.id.button_container),
        (ImageButton) rootView.findViewById(R.id.left_play_button),
        (RelativeLayout) rootView.findViewById(R.id.image_container),
        (View) rootView.findViewById(R.id.choice_base_view),
        (ImageButton) rootView.findViewById(R.id.left_record_button),
        (ImageView) rootView.findViewById(R.id.photo_image_view),
        (TextView) rootView.findViewById(R.id.caption_text),
        (ScrollView) rootView.findViewById(R.id.question_scroll_view),
        (TextView) rootView.findViewById(R.id.question_text),
        (TextView) rootView.findViewById(R.id.question_number_text),
        (VoiceSpeedControlButton) rootView.findViewById(R.id.left_voice_speed_button),
        (ImageView) rootView.findViewById(R.id.result_image_view),
        (BrateNexTrainingItemResultChoiceView) rootView.findViewById(R.id.left_result_choice_view),
        (TextView) rootView.findViewById(R.id.result_title_text),
        (RelativeLayout) rootView.findViewById(R.id.right_panel),
        (FrameLayout) rootView.findViewById(R.id.right_frame),
        (ImageButton) rootView.findViewById(R.id.right_play_button),
        (RelativeLayout) rootView.findViewById(R.id.right_content_layout),
        (ResultMessageView) rootView.findViewById(R.id.right_result_message_view),
        (View) rootView.findViewById(R.id.bottom_right_divider_view),
        (Button) rootView.findViewById(R.id.right_confirm_button),
        (TextView) rootView.findViewById(R.id.right_caption_text),
        (View) rootView.findViewById(R.id.bottom_left_button_container),
        (View) rootView.findViewById(R.id.bottom_right_two_button_container),
        (ImageButton) rootView.findViewById(R.id.right_record_button),
        (ImageView) rootView.findViewById(R.id.right_image_view),
        ProgressBarBinding.bind(rootView.findViewById(R.id.progress_holder)),
        (TextView) rootView.findViewById(R.id.right_question_text),
        (LottieAnimationView) rootView.findViewById(R.id.success_animation_view),
        (MaterialCheckBox) rootView.findViewById(R.id.show_answer_check_box),
        (View) rootView.findViewById(R.id.right_divider_view),
        (TimerView) rootView.findViewById(R.id.timer_view),
        (VoiceSpeedControlButton) rootView.findViewById(R.id.right_voice_speed_button),
        (BrateNexTrainingItemResultChoiceView) rootView.findViewById(R.id.right_result_choice_view),
        (TextView) rootView.findViewById(R.id.title_text));
  }
}
