/*
 * Abstract binding that holds a frame layout and the shared Button inside it, with no bindable
 * variables, so subclasses supply all binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class FrameButtonBinding extends ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public FrameButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout
        , Button button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.button = button;
    }

    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final Button button;
}
