/*
 * Abstract binding type for the plan-selection layout. It exposes the apply button, the toolbar
 * and five text views (footer, title, subtitle, restore, top body) as final fields, plus a
 * nullable view model that the subclass setter writes and its binding pass reads. It also offers
 * bind for an already inflated view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class SelectPlanBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextView footerTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView restoreTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView topBodyTextView;
    /**
     * Null is allowed; the subclass then unregisters its LiveData observers and shows null texts.
     */
    @Nullable
    public SelectPlanViewModel viewModel;

    /**
     * The subclass passes views in exactly this parameter order, so it must change together with
     * the casts there.
     */
    public SelectPlanBaseBinding(Object bindingComponent, View root, int localFieldCount,
        Button applyButton, TextView footerTextView, TextView infoTitleTextView,
        TextView titleTextView, TextView subtitleTextView,
        TextView restoreTextView, Toolbar toolbar, TextView topBodyTextView, View topBorder) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.footerTextView = footerTextView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.restoreTextView = restoreTextView;
        this.toolbar = toolbar;
        this.topBodyTextView = topBodyTextView;
    }

    public abstract void setViewModel(@Nullable SelectPlanViewModel viewModel);

    // Static factories for R.layout.fragment_select_plan, as its callers use them.
    public static SelectPlanBaseBinding bind(android.view.View view) {
        // The cast holds only if the binding registered for fragment_select_plan extends this
        // class.
        return (SelectPlanBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_select_plan);
    }
}
