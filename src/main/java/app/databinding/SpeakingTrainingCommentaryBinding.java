/*
 * Abstract data binding base for a speaking-training commentary screen, holding typed references
 * to its views and two nested bindings. The constructor passes the component, root and local field
 * count to ViewDataBinding and stores every supplied view except the NestedScrollView. A subclass
 * supplies setViewModel, and the static inflate creates the layout's binding through the data
 * binding inflater.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.view.CompositionCommentaryView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;

public abstract class SpeakingTrainingCommentaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Nested binding for an included layout rather than a view; its own fields reach the included
   * views.
   */
  @NonNull
  public final BaseButtonPairBinding toolbarBinding;

  @NonNull
  public final LinearLayout commentaryContainer;

  @NonNull
  public final CompositionCommentaryView commentaryView;

  @NonNull
  public final DeprecatedHighVisionTextureView videoView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * Also a nested binding for an included layout, not a view.
   */
  @NonNull
  public final ButtonGroupBinding playerBinding;

  @NonNull
  public final DeprecatedPlaybackControlView playbackControlView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final RelativeLayout scrollRoot;

  /**
   * Public and non-final; nothing in this class assigns it, so its value depends on the subclass's
   * setViewModel.
   */
  public SpeakingTrainingCommentaryViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public SpeakingTrainingCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonPairBinding toolbarBinding, LinearLayout commentaryContainer,
      CompositionCommentaryView commentaryView, DeprecatedHighVisionTextureView videoView,
      RelativeLayout contentLayout, FrameLayout frameContainer, ImageView imageView,
      ButtonGroupBinding playerBinding, DeprecatedPlaybackControlView playbackControlView,
      RelativeLayout bottomLayout, MaterialCheckBox checkBox, NestedScrollView scrollView,
      RelativeLayout scrollRoot) {
    // scrollView is accepted but not stored, so it can only be found through the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.commentaryContainer = commentaryContainer;
    this.commentaryView = commentaryView;
    this.videoView = videoView;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.playerBinding = playerBinding;
    this.playbackControlView = playbackControlView;
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.scrollRoot = scrollRoot;
  }

  public abstract void setViewModel(
      @Nullable SpeakingTrainingCommentaryViewModel viewModel);

  // Static factory for R.layout.fragment_speaking_training_commentary, as its caller uses it.
  public static SpeakingTrainingCommentaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding with no DataBindingComponent;
    // the generic result is cast to this class, so the layout must map to a subclass of it. root
    // and attachToRoot go to the inflater as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_speaking_training_commentary, root, attachToRoot, null);
  }
}
