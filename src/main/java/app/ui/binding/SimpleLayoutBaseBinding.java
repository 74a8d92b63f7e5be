/*
 * Abstract binding base that exposes only the root layout of a simple layout with a title and
 * description.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final RelativeLayout rootLayout;

    /**
     * The description and title text views are accepted, but only the root layout becomes a field.
     */
    public SimpleLayoutBaseBinding(
            Object bindingComponent, View root, int integer,
            RelativeLayout rootLayout,
            TextView descriptionTextView,
            TextView titleTextView
    ) {
        super(bindingComponent, root, integer);

        // Views
        this.rootLayout = rootLayout;
    }
}
