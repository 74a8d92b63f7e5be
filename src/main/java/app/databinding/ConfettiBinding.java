/*
 * Holds typed references to the views of the review training result layout so callers reach them
 * as fields instead of looking up ids. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and keeps the icon, the confetti view, two buttons and two nested
 * bindings, and inflate is the entry point that builds one from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;

public abstract class ConfettiBinding extends ViewDataBinding {
  public static final int EMPTY_INDEX;
  public ConfettiBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage, ConfettiView confettiView, LinearLayout container,
      Button firstButton, Button secondButton, ProgressBarBinding item,
      ViewTrainingResultBinding actionBar) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.confettiView = confettiView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.item = item;
    this.actionBar = actionBar;
  }
  public final ImageView iconImage;
  public final ConfettiView confettiView;
  public final Button firstButton;
  public final Button secondButton;

  public final ProgressBarBinding item;

  public final ViewTrainingResultBinding actionBar;

  static {
    EMPTY_INDEX = 0;
  }

    // Static factories for R.layout.fragment_review_training_result, as its callers use them.
    public static ConfettiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is taken as a ConfettiBinding at this return, and
        // null is passed as the binding component.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_review_training_result, root, attachToRoot, null);
    }
}
