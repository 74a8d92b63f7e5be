/*
 * An abstract data-binding base for a training result screen. It exposes an icon view, a confetti
 * view, two buttons and a nested CorrectRateBindingBase for the result section. The constructor
 * hands the component, root and local field count to ViewDataBinding and then stores the views.
 * inflate builds the concrete binding for R.layout.fragment_training_result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;

public abstract class ConfettiLayoutBinding extends ViewDataBinding {
  public static final int NONE;

  public final @NonNull ImageView iconView;

  public final @NonNull ConfettiView confettiView;

  public final @NonNull Button primaryButton;

  public final @NonNull Button secondaryButton;

  public final @NonNull CorrectRateBindingBase resultBinding;

  static {
    NONE = 0;
  }

  public ConfettiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConfettiView confettiView, LinearLayout buttonContainer,
      ConstraintLayout contentLayout, Button primaryButton, Button secondaryButton,
      CorrectRateBindingBase resultBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.confettiView = confettiView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.resultBinding = resultBinding;
  }

    // Static factories for R.layout.fragment_training_result, as its callers use them.
    public static ConfettiLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component makes ViewDataBinding use its default component. The generic
        // result is cast to ConfettiLayoutBinding on return, so the layout must be bound by a
        // subclass of this class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_training_result, root, attachToRoot, null);
    }
}
