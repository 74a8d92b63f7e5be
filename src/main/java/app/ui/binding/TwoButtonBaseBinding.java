/*
 * Abstract binding base for a layout with a title, description and two buttons, exposing only the
 * no and yes buttons as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final Button noButton;
    public final Button yesButton;

    /**
     * The title and description text views are taken but not stored.
     */
    public TwoButtonBaseBinding(
            Object bindingComponent, View root, int integer,
            TextView descriptionTextView,
            Button noButton,
            TextView titleTextView,
            Button yesButton
    ) {
        super(bindingComponent, root, integer);

        this.noButton = noButton;
        this.yesButton = yesButton;
    }
}
