package app.withdraw.premium;

import android.content.Context;

import jp.prideno.ecp.android.payment.ui.withdraw.Hilt_WithdrawPremiumExplanationActivity;
import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationActivity;

import y0.a.d.b;

/**
 * Runs member injection for a WithdrawPremiumExplanationActivity through its generated component.
 * The Context argument passed in is never read.
 */
public class WithdrawPremiumExplanationActivityInjector implements b {
    public final Hilt_WithdrawPremiumExplanationActivity activity;

    public WithdrawPremiumExplanationActivityInjector(Hilt_WithdrawPremiumExplanationActivity hilt_WithdrawPremiumExplanationActivity) {
        this.activity = hilt_WithdrawPremiumExplanationActivity;
    }

    @Override // y0.a.d.b
    public void a(Context context) {
        Hilt_WithdrawPremiumExplanationActivity hilt_WithdrawPremiumExplanationActivity = this.activity;
        // The injected flag guards this, so only the first call reaches the component. Every later
        // call returns immediately without injecting again.
        if (!hilt_WithdrawPremiumExplanationActivity.injected) {
            hilt_WithdrawPremiumExplanationActivity.injected = true;
            ((WithdrawPremiumExplanationActivityEntryPoint) hilt_WithdrawPremiumExplanationActivity.generatedComponent()).injectWithdrawPremiumExplanationActivity((WithdrawPremiumExplanationActivity) hilt_WithdrawPremiumExplanationActivity);
        }
    }
}
