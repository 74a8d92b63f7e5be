/*
 * Abstract data-binding base for the training trailer screen. It keeps the content frame, retry
 * and next buttons, trailer image, title and message views, and the current view model. A subclass
 * implements setViewModel. The static inflate builds fragment_training_trailer through
 * ViewDataBinding.inflateInternal without a binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel;

public abstract class TelbeZaBinding extends ViewDataBinding {
  public static final int NONE;

  public final FrameLayout contentFrame;

  public final Button retryButton;

  public final ImageView trailerImage;

  public final Button nextButton;

  public final TextView titleView;

  public final TextView messageView;

  public TelbeZaViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Of eight views, the root layout and background view are accepted but not kept; the other six
   * are stored as fields.
   */
  public TelbeZaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout contentFrame, View backgroundView,
      Button retryButton, ImageView trailerImage, Button nextButton, TextView titleView,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.retryButton = retryButton;
    this.trailerImage = trailerImage;
    this.nextButton = nextButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setViewModel(TelbeZaViewModel viewModel);

    // Static factories for R.layout.fragment_training_trailer, as its callers use them.
    public static TelbeZaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, which must then be
        // non-null; the generic result is cast to this type.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_training_trailer, root, attachToRoot, null);
    }
}
