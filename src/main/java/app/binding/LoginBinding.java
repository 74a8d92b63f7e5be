/*
 * Typed binding for the login layout that exposes the auto-login check box, help controls, login
 * and sign-up buttons, root layout and the included progress-bar binding. The constructor receives
 * every view the concrete subclass maps from the layout, in one fixed order, and stores seven of
 * them as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import app.ui.databinding.ProgressBarBinding;

public abstract class LoginBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX =  0;

  public final MaterialCheckBox autoLoginCheckBox;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to all the views it references.
   */
  public final Group helpBalloonGroup;

  public final ImageButton helpButton;

  public final Button loginButton;

  /**
   * Binding of the included progress-bar layout, not a view; the subclass runs its pending
   * bindings when this binding executes.
   */
  public final ProgressBarBinding flowHandler;

  public final ConstraintLayout rootLayout;

  public final Button signUpButton;

  /**
   * Argument order must match the casts in LoginBindingImpl, since each parameter is taken from a
   * fixed slot of the mapped views array.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space arrowNegativeMarginSpace, View arrowView, MaterialCheckBox autoLoginCheckBox,
      TextView autoLoginTextView, TextView balloonTextView, Group helpBalloonGroup,
      ImageButton helpButton, Button loginButton, View logoBackgroundView, ImageView logoImageView,
      ProgressBarBinding flowHandler, ConstraintLayout rootLayout, Button signUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLoginCheckBox = autoLoginCheckBox;
    this.helpBalloonGroup = helpBalloonGroup;
    this.helpButton = helpButton;
    this.loginButton = loginButton;
    this.flowHandler = flowHandler;
    this.rootLayout = rootLayout;
    this.signUpButton = signUpButton;
  }
}
