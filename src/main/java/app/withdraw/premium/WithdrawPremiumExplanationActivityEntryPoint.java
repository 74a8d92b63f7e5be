/*
 * Hilt entry point that the generated component implements to inject
 * WithdrawPremiumExplanationActivity fields.
 */
package app.withdraw.premium;

import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationActivity;

public interface WithdrawPremiumExplanationActivityEntryPoint {
    void injectWithdrawPremiumExplanationActivity(WithdrawPremiumExplanationActivity withdrawPremiumExplanationActivity);
}
