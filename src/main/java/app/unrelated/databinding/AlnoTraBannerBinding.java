/*
 * Declares the typed binding for the banner layout: it holds the root ConstraintLayout,
 * letsTextView and the view model whose LiveData drive them. A concrete subclass supplies the
 * views found in the inflated layout, implements setViewModel and pushes the LiveData values into
 * the views.
 */
package app.unrelated.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerViewModel;

public abstract class AlnoTraBannerBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ConstraintLayout rootLayout;

  public final TextView letsTextView;

  /**
   * Assigned by the subclass's setViewModel, which also schedules a rebind; executeBindings reads
   * it as the source of both LiveData.
   */
  public AlnoTraBannerViewModel bannerViewModel;

  static {
    ZERO = 0;
  }

  public abstract void setViewModel(AlnoTraBannerViewModel viewModel);

  public AlnoTraBannerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconImageView, TextView textView, TextView letsTextView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.letsTextView = letsTextView;
  }

    // Static factories for R.layout.fragment_native_camp_banner, as its callers use them.
    public static AlnoTraBannerBinding bind(android.view.View view) {
        // The cast holds only when the view is the root of this banner layout.
        return (AlnoTraBannerBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_native_camp_banner);
    }
}
