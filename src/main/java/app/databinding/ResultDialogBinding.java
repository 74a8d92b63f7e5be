/*
 * Abstract data binding base for a result dialog, exposing seven of its views to subclasses and
 * callers. The constructor takes the binding component, root, local field count and fifteen views,
 * passes the first three to ViewDataBinding and keeps only the views assigned below.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class ResultDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public ResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPrimary, LinearLayout primaryButtonContainer, View headerRightSide,
      RelativeLayout buttonsLayout, ImageView iconView, RelativeLayout headerLayout,
      TextView titleView, FragmentContainerView fragmentContainer, MaterialButton buttonSecondary,
      RelativeLayout secondaryButtonContainer, ScrollView scrollContainer,
      View backgroundBottomView, TextView summaryView, View backgroundTopView, LinearLayout root) {
    // Field names don't match their arguments: dialogContainer receives buttonsLayout, divider
    // receives backgroundTopView and buttonContainer receives root; the other eight views are not
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.dialogContainer = buttonsLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.buttonSecondary = buttonSecondary;
    this.divider = backgroundTopView;
    this.buttonContainer = root;
  }
}
