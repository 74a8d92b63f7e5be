/*
 * Declares the typed binding for the unrelated layout, holding its root LinearLayout and a view
 * model reference. bind() returns the binding already attached to an inflated root of that layout.
 */
package app.unrelated.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraViewModel;

public abstract class UnRelatedAlnoTraBinding extends ViewDataBinding {
  public static final int ZERO;

  public final LinearLayout rootLayout;

  /**
   * Public and written through setViewModel, which concrete subclasses implement.
   */
  public UnRelatedAlnoTraViewModel unRelatedViewModel;

  static {
    ZERO = 0;
  }

  public abstract void setViewModel(UnRelatedAlnoTraViewModel viewModel);

  /**
   * The root LinearLayout is the only view this binding keeps.
   */
  public UnRelatedAlnoTraBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

    // Static factories for R.layout.fragment_un_related_native_camp, as its callers use them.
    public static UnRelatedAlnoTraBinding bind(android.view.View view) {
        // The cast holds only when the view is the root of this layout.
        return (UnRelatedAlnoTraBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_un_related_native_camp);
    }
}
