/*
 * Base binding type that holds a single FrameLayout and leaves the rebind logic to subclasses.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public FrameContainerBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull android.widget.FrameLayout frameLayout) {
        // The base class receives the root and the slot count; only the FrameLayout is kept here.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

}
