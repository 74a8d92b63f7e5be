/*
 * Abstract binding for the withdraw-premium explanation screen that holds the coach, iab and kntn
 * included bindings, the payment status button and a nullable view model, leaving setViewModel to
 * a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationViewModel;

// This class provides a direct access to different View in a layout as kind of variables.
public abstract class WithdrawPremiumExplanationBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final WithdrawPremiumCoachBindingBase coachBinding;
    public final SubscriptionButtonBinding iabBinding;
    public final ProgressVisibilityBinding kntnBinding;
    public final MaterialButton paymentStatusButton;

    @Nullable
    public WithdrawPremiumExplanationViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Only stores the given views; the count goes to ViewDataBinding to size its observable slots.
     */
    public WithdrawPremiumExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WithdrawPremiumCoachBindingBase coachBinding
        , SubscriptionButtonBinding iabBinding
        , ProgressVisibilityBinding kntnBinding
        , MaterialButton paymentStatusButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coachBinding = coachBinding;
        this.iabBinding = iabBinding;
        this.kntnBinding = kntnBinding;
        this.paymentStatusButton = paymentStatusButton;
    }

    public abstract void setViewModel(@Nullable WithdrawPremiumExplanationViewModel viewModel);

    /**
     * Looks up or creates the binding for an already inflated view of the explanation layout, with
     * no binding component, and casts the result to this type.
     */
    public static WithdrawPremiumExplanationBinding bind(View view) {
        return (WithdrawPremiumExplanationBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_withdraw_premium_explanation);
    }
}
