package app.unrelated.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppViewModel;

/**
 * Keeps only the title text view and the current model. The description, icon and other text view
 * passed in are not stored.
 */
public abstract class AlnoTraPartnerAppBinding extends ViewDataBinding {
  public static final int ZERO;

  public final TextView titleTextView;

  public AlnoTraPartnerAppViewModel partnerAppViewModel;

  static {
    ZERO = 0;
  }

  public abstract void setViewModel(AlnoTraPartnerAppViewModel viewModel);

  public AlnoTraPartnerAppBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionTextView, TextView titleTextView, ShapeableImageView iconImageView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.titleTextView = titleTextView;
  }
}
