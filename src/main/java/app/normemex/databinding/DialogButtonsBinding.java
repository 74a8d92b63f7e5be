/*
 * Holds the left and right buttons of a two-button dialog layout.
 */
package app.normemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    public final Button leftButton;

    public final Button rightButton;

    /**
     * Both fields are final, so each subclass constructor must supply the buttons here, left
     * first.
     */
    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

}
