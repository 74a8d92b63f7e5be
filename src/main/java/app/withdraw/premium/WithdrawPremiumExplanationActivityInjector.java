/*
 * Injects WithdrawPremiumExplanationActivity through Hilt once its context is available during
 * onCreate. The listener reads the activity's injected flag, and on the first call casts the
 * activity's generated component to WithdrawPremiumExplanationActivityEntryPoint and hands it the
 * activity, which must really be a WithdrawPremiumExplanationActivity for the cast to succeed.
 */
package app.withdraw.premium;

import android.content.Context;

import jp.prideno.ecp.android.payment.ui.withdraw.Hilt_WithdrawPremiumExplanationActivity;
import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class WithdrawPremiumExplanationActivityInjector implements OnContextAvailableListener {
    public final Hilt_WithdrawPremiumExplanationActivity activity;

    public WithdrawPremiumExplanationActivityInjector(Hilt_WithdrawPremiumExplanationActivity hilt_WithdrawPremiumExplanationActivity) {
        this.activity = hilt_WithdrawPremiumExplanationActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        Hilt_WithdrawPremiumExplanationActivity hilt_WithdrawPremiumExplanationActivity = this.activity;
        // The flag is raised before the inject call, so any later callback is a no-op, including
        // after an injection that threw.
        if (!hilt_WithdrawPremiumExplanationActivity.injected) {
            hilt_WithdrawPremiumExplanationActivity.injected = true;
            ((WithdrawPremiumExplanationActivityEntryPoint) hilt_WithdrawPremiumExplanationActivity.generatedComponent()).injectWithdrawPremiumExplanationActivity((WithdrawPremiumExplanationActivity) hilt_WithdrawPremiumExplanationActivity);
        }
    }
}
