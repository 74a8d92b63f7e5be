/*
 * Abstract data binding for a retry prompt layout. It keeps references to a message text, a title
 * text, a footer text, an icon view and two buttons, and leaves setViewModel to a subclass. The
 * static inflate builds it from the layout. The layout and iconLayout passed to the constructor
 * are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

/**
 * Abstract base for the retry prompt layout. A subclass implements setViewModel to drive these
 * views from BrineRoViewModel.
 */
public abstract class BrineRoBinding extends ViewDataBinding {
  public static final int VIEW_INDEX = 0;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final CurriculumIconView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView footerView;

  /**
   * This class never assigns it.
   */
  public BrineRoViewModel mViewModel;

  public BrineRoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout layout, @NonNull RelativeLayout iconLayout,
      @NonNull TextView messageView, @NonNull CurriculumIconView iconView,
      @NonNull TextView titleView, @NonNull Button retryButton, @NonNull Button cancelButton,
      @NonNull TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
    this.footerView = footerView;
  }

  public abstract void setViewModel(BrineRoViewModel viewModel);

    // Static factories for R.layout.dialog_promote_retry, as its callers use them.
    public static BrineRoBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, no attachment and no binding component. The root therefore gets
        // no LayoutParams from a parent, and the caller must add it to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_promote_retry, null, false, null);
    }
}
