/*
 * Declares the typed binding for the partner app layout, keeping titleTextView and the view model
 * whose LiveData the subclass binds. The subclass supplies the views from the inflated layout and
 * implements setViewModel.
 */
package app.unrelated.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppViewModel;

public abstract class AlnoTraPartnerAppBinding extends ViewDataBinding {
  public static final int ZERO;

  public final TextView titleTextView;

  /**
   * Set by setViewModel in the subclass, which also flags a rebind; executeBindings reads both
   * LiveData from it.
   */
  public AlnoTraPartnerAppViewModel partnerAppViewModel;

  static {
    ZERO = 0;
  }

  public abstract void setViewModel(AlnoTraPartnerAppViewModel viewModel);

  public AlnoTraPartnerAppBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionTextView, TextView titleTextView, ShapeableImageView iconImageView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.titleTextView = titleTextView;
  }

    // Static factories for R.layout.fragment_native_camp_partner_app, as its callers use them.
    public static AlnoTraPartnerAppBinding bind(android.view.View view) {
        // The cast holds only when the view is the root of the partner app layout.
        return (AlnoTraPartnerAppBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_native_camp_partner_app);
    }
}
