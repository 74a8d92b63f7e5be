/*
 * Abstract data-binding class for the homework screen. It holds the root FrameLayout container and
 * the current HomeworkViewModel, and HomeworkBindingImpl implements setViewModel, which fills the
 * field and schedules a rebind.
 */
package app.homework.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.traininghomework.ui.HomeworkViewModel;

public abstract class HomeworkBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final FrameLayout container;
    public HomeworkViewModel viewModel;

    public HomeworkBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout container,
            FrameLayout unused
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(HomeworkViewModel viewModel);
}
