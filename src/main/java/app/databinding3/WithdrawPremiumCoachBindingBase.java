/*
 * Declares the two views and the nullable visibility value of the coach-section binding;
 * subclasses receive both views through the constructor and implement setVisibilityValue.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// This class provides a direct access to different View in a layout as kind of variables.
public abstract class WithdrawPremiumCoachBindingBase extends ViewDataBinding {
    public final TextView contactButton;
    public final TextView privacyTextView;

    /**
     * Null is allowed here; how it is turned into a visibility is left to the subclass.
     */
    @Nullable
    public java.lang.Integer visibilityValue;

    public WithdrawPremiumCoachBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactButton
        , TextView privacyTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contactButton = contactButton;
        this.privacyTextView = privacyTextView;
    }

    public abstract void setVisibilityValue(@Nullable java.lang.Integer visibilityValue);

}
