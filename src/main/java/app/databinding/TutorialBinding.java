/*
 * Abstract data-binding base for the spell-training start tutorial dialog, keeping the divider,
 * container, content frame and TutorialView. Its static inflate builds
 * dialog_spell_training_start_tutorial with no parent and no attachment, so the caller must place
 * the returned root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;

public abstract class TutorialBinding extends ViewDataBinding {
  public static final int NONE;

  public final View divider;

  public final RelativeLayout container;

  public final FrameLayout contentFrame;

  public final TutorialView tutorialView;

  static {
    NONE = 0;
  }

  /**
   * Of seven views, title, message and footer are accepted but not kept as fields.
   */
  public TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout container, FrameLayout contentFrame, TextView titleView,
      TextView messageView, LinearLayout footerView, TutorialView tutorialView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.contentFrame = contentFrame;
    this.tutorialView = tutorialView;
  }

    // Static factories for R.layout.dialog_spell_training_start_tutorial, as its callers use them.
    public static TutorialBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, the layout's root layout parameters are not resolved against any
        // parent, and the root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_spell_training_start_tutorial, null, false, null);
    }
}
