/*
 * Base binding for a layout whose root FrameLayout is driven by a BaseLdViewModel. The frame
 * arrives through the constructor. The view model is a public field that the subclass's
 * setViewModel stores before scheduling a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    public BaseLdViewModel viewModel;

    public final FrameLayout frame;

    public ViewModelBinding(Object bindingComponent, View root,
                 int localFieldCount, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }

    public abstract void setViewModel(BaseLdViewModel viewModel);

}
