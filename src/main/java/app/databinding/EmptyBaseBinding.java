/*
 * Gives a ViewDataBinding base with no view fields and no bindable model, passing the component,
 * the root and the observer slot count straight to the library constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public EmptyBaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
