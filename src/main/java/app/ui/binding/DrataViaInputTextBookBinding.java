/*
 * Declares the abstract binding for a text-book input row. It keeps the date text view as
 * labelView along with the current DrataViaInputViewModel, and leaves setViewModel to
 * DrataViaInputTextBookBindingImpl, which writes the view model's date label into labelView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

public abstract class DrataViaInputTextBookBinding extends ViewDataBinding {


    public final TextView labelView;

    public DrataViaInputViewModel viewModel;

    public DrataViaInputTextBookBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomBorder, ImageView arrowView, RelativeLayout root, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.labelView = dateText;

    }


    public abstract void setViewModel(DrataViaInputViewModel viewModel);

}
