/*
 * Gives typed access to the views of the speaking training start layout: a title, a progress label
 * and count, an icon view, a row of buttons, three action buttons and a footer text. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps those views in final fields, and inflate creates an instance from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

public abstract class CurriculumBinding extends ViewDataBinding {
  public static final int EMPTY_INDEX;
  public CurriculumBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout container, ScrollView existingContentLayout, TextView titleText,
      LinearLayout buttonRow, TextView progressLabel, CurriculumIconView iconView,
      TextView countText, ProgressBar progress, Button primaryButton, Button secondaryButton,
      Button tertiaryButton, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.buttonRow = buttonRow;
    this.progressLabel = progressLabel;
    this.iconView = iconView;
    this.countText = countText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
  }
  public final TextView titleText;
  public final LinearLayout buttonRow;
  public final TextView progressLabel;
  public final CurriculumIconView iconView;
  public final TextView countText;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final Button tertiaryButton;
  public final TextView footerText;

  static {
    // Java requires a blank static final field to be assigned once in a static initializer, so
    // EMPTY_INDEX is always 0.
    EMPTY_INDEX = 0;
  }

    // Static factories for R.layout.fragment_speaking_training_start, as its callers use them.
    public static CurriculumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view takes layout parameters from root but is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_speaking_training_start, root, attachToRoot, null);
    }
}
