/*
 * Declares the report button row's binding: the root layout, one Button, and the
 * ReportButtonViewHolder.ReportButtonItem that drives it. setViewModel is left to a subclass, and
 * the shown subclass observes the item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.report.reportButton.ReportButtonViewHolder;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final Button button;
    /**
     * Written by setViewModel in the subclass and read by its executeBindings.
     */
    public ReportButtonViewHolder.ReportButtonItem viewModel;

    public SingleButtonBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , Button button
     ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setViewModel(ReportButtonViewHolder.ReportButtonItem viewModel);

}
