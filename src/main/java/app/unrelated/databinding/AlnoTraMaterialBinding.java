/*
 * Declares the typed binding for the material layout, exposing materialContainer and the view
 * model whose visibility LiveData the subclass applies to the root view. The subclass passes in
 * the views found in the inflated layout.
 */
package app.unrelated.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialViewModel;

public abstract class AlnoTraMaterialBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ConstraintLayout materialContainer;

  /**
   * Assigned by the subclass's setViewModel, which then requests a rebind.
   */
  public AlnoTraMaterialViewModel materialViewModel;

  static {
    ZERO = 0;
  }

  public abstract void setViewModel(AlnoTraMaterialViewModel viewModel);

  public AlnoTraMaterialBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ConstraintLayout materialContainer, TextView materialNameTextView, TextView subTextView) {
    super(bindingComponent, root, localFieldCount);
    this.materialContainer = materialContainer;
  }

    // Static factories for R.layout.fragment_native_camp_material, as its callers use them.
    public static AlnoTraMaterialBinding bind(android.view.View view) {
        // The cast holds only when the view is the root of the material layout.
        return (AlnoTraMaterialBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_native_camp_material);
    }
}
