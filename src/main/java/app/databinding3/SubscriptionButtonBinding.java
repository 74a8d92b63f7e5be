/*
 * Base binding for a multi-root layout holding a subscription button and a nullable Integer
 * visibility, which subclasses apply through setVisibilityValue.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class SubscriptionButtonBinding extends ViewDataBinding {
    public SubscriptionButtonBinding(Object obj, View view, int i, Button button) {
        super(obj, view, i);
        this.subscriptionButton = button;
    }

    public Integer subscriptionVisibility;

    public final Button subscriptionButton;

    public abstract void setVisibilityValue(Integer visibilityValue);
}
