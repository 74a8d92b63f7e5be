/*
 * Abstract data binding base for the add-log layout; of the three views the constructor receives,
 * only the ConstraintLayout container is kept as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddLogBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Subclasses pass the views they found in the inflated layout, and super receives the
     * component, root and count of observed local fields.
     */
    public AddLogBaseBinding(final Object component, final View root, final int localFieldCount, @NonNull final android.widget.TextView addLogTextView, @NonNull final androidx.constraintlayout.widget.ConstraintLayout container, @NonNull final android.widget.ImageView plusImageView) {
        super(component, root, localFieldCount);
        this.container = container;
    }
}
