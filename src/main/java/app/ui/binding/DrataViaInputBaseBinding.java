/*
 * Abstract base for an input layout binding: it keeps the view model field and the text view
 * handed in by a subclass, and declares setViewModel for the subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

public abstract class DrataViaInputBaseBinding extends ViewDataBinding {

    public DrataViaInputViewModel viewModel;
    public final TextView textView;

    public DrataViaInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view, ImageView closeButton, TextView errorTextView

        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView = textView;
    }

    public abstract void setViewModel(DrataViaInputViewModel ViewModel);
}
