/*
 * Abstract binding for the fragment_trademark layout: it exposes the title and link text views and
 * a TrademarkViewModel slot, while subclasses implement setViewModel and the binding logic. The
 * static bind asks the data-binding library for the binding of an already inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.ui.trademark.TrademarkViewModel;

public abstract class TrademarkFragmentBinding extends ViewDataBinding {

    /**
     * Written by subclasses in setViewModel and read by their executeBindings; null is allowed and
     * leaves the views visible.
     */
    public TrademarkViewModel mViewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView linkText;
    public static final int bindingVersion = 0;

    public TrademarkFragmentBinding(Object o, View root,
                                    int localFieldCount, TextView titleText, TextView linkText) {
        super(o, root, localFieldCount);

        this.titleText = titleText;
        this.linkText = linkText;
    }

    public abstract void setViewModel(@Nullable TrademarkViewModel viewModel);

    // Static factories for R.layout.fragment_trademark, as its callers use them.
    public static TrademarkFragmentBinding bind(android.view.View view) {
        // The cast assumes the library returns a binding of this type for the fragment_trademark
        // layout id.
        return (TrademarkFragmentBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_trademark);
    }
}
