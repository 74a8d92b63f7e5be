/*
 * Abstract data-binding base for a skit quiz item screen, keeping seven views and the current view
 * model. Getters expose those fields under other names: getListeningButton returns backButton,
 * getPauseListeningButton voiceButton, getRestartListeningTextView titleView, getNextButton
 * playButton and getSpeedControlButton speedButton. The static inflate builds
 * fragment_skit_quiz_training_item_skit without a binding component, and a subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitSceneView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarQuizView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.VoiceSpeedControlButton;

public abstract class ZenveNorItemSkitBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageButton backButton;

  public final Button playButton;

  public final ImageButton voiceButton;

  public final FrameLayout sceneContainer;

  public final TextView titleView;

  public final SkitSceneView sceneView;

  public final VoiceSpeedControlButton speedButton;

  public ZenveNorTrainingItemSkitViewModel mViewModel;

  /**
   * Null until something assigns mViewModel; nothing in this class does.
   */
  public ZenveNorTrainingItemSkitViewModel getViewModel() {
    return mViewModel;
  }

  // The views under the names the skit fragment uses.
  public ImageButton getListeningButton() {
    return backButton;
  }

  public ImageButton getPauseListeningButton() {
    return voiceButton;
  }

  /**
   * Returns the title TextView itself, not a button.
   */
  public TextView getRestartListeningTextView() {
    return titleView;
  }

  public Button getNextButton() {
    return playButton;
  }

  public VoiceSpeedControlButton getSpeedControlButton() {
    return speedButton;
  }

  /**
   * With attachToRoot true the layout is added to root, which must then be non-null.
   */
  public static ZenveNorItemSkitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_skit_quiz_training_item_skit, root, attachToRoot, null);
  }

  static {
    NONE = 0;
  }

  /**
   * Of ten views, the content container, scene frame and title bar are accepted but not stored;
   * the other seven become fields.
   */
  public ZenveNorItemSkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, FrameLayout sceneFrame, ImageButton backButton,
      Button playButton, ImageButton voiceButton, FrameLayout sceneContainer, TextView titleView,
      SkitSceneView sceneView, VoiceSpeedControlButton speedButton, CardTitleBarQuizView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playButton = playButton;
    this.voiceButton = voiceButton;
    this.sceneContainer = sceneContainer;
    this.titleView = titleView;
    this.sceneView = sceneView;
    this.speedButton = speedButton;
  }

  public abstract void setViewModel(ZenveNorTrainingItemSkitViewModel viewModel);
}
