/*
 * Abstract data binding base for a writing text-blank training commentary screen, holding typed
 * references to its views and one nested binding, playerBinding. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores every supplied view except
 * the NestedScrollView. A subclass supplies setViewModel, and the static inflate builds the
 * binding for the layout through the data binding inflater.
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
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public abstract class WritingTextBlankCommentaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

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
   * Nested binding for an included layout rather than a view; its own fields reach the included
   * views.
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
   * Public and non-final; nothing in this class assigns it, so it holds whatever a subclass's
   * setViewModel stores there.
   */
  public WritingTextBlankTrainingCommentaryViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public WritingTextBlankCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentaryContainer,
      CompositionCommentaryView commentaryView, DeprecatedHighVisionTextureView videoView,
      RelativeLayout contentLayout, FrameLayout frameContainer, ImageView imageView,
      ButtonGroupBinding playerBinding, DeprecatedPlaybackControlView playbackControlView,
      RelativeLayout bottomLayout, MaterialCheckBox checkBox, NestedScrollView scrollView,
      RelativeLayout scrollRoot) {
    // scrollView is accepted but not stored, so it can only be found through the view tree.
    super(_bindingComponent, _root, _localFieldCount);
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
      @Nullable WritingTextBlankTrainingCommentaryViewModel viewModel);

    // Static factories for R.layout.fragment_writing_text_blank_training_commentary, as its callers use them.
    public static WritingTextBlankCommentaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed; the generic result is cast to this class, so the
        // layout must map to a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_writing_text_blank_training_commentary, root, attachToRoot, null);
    }
}
