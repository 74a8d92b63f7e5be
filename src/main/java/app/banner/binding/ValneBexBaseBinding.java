/*
 * Abstract binding for the family app layout. It holds the layout's RecyclerView and container
 * layout and the ValneBexViewModel set through setViewModel. The static bind method attaches a
 * binding to a view that already holds that layout.
 */
package app.banner.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.banner.ui.family.ValneBexViewModel;

public abstract class ValneBexBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public ValneBexViewModel viewModel;

    /**
     * titleText is part of the parameter list, but only recyclerView and container are stored.
     */
    public ValneBexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @NonNull
    public final ConstraintLayout container;

    public abstract void setViewModel(@Nullable ValneBexViewModel viewModel);

    // Static factories for R.layout.fragment_family_app, as its callers use them.
    public static ValneBexBaseBinding bind(android.view.View view) {
        // Passes no DataBindingComponent; the cast assumes the view was inflated from
        // fragment_family_app.
        return (ValneBexBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_family_app);
    }
}
