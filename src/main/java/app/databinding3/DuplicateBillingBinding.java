/*
 * Base binding for the fragment_duplicate_billing layout, with a public view model field and an
 * abstract setter for it. Callers get an instance through inflate, which inflates the layout and
 * builds the binding in one call.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingViewModel;

public abstract class DuplicateBillingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public DuplicateBillingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(DuplicateBillingViewModel duplicateBillingViewModel);

    /**
     * The passed LinearLayout is not kept as a field; only the base ViewDataBinding state is set.
     */
    public DuplicateBillingBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
    }

    // Static factories for R.layout.fragment_duplicate_billing, as its callers use them.
    public static DuplicateBillingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when true, the inflated tree is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_duplicate_billing, root, attachToRoot, null);
    }
}
