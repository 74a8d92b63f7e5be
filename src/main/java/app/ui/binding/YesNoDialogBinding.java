/*
 * Declares the yes/no dialog's binding as three view fields: a close image and the no and yes
 * buttons. It has no bindable variables, so the shown subclass only maps views and tracks a dirty
 * flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class YesNoDialogBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final Button noButton;
    public final Button yesButton;

    public YesNoDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView closeButton
        , Button noButton
        , Button yesButton
     ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    public static final int DEFAULT_FLAG = 0;

}
