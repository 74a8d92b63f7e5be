/*
 * Hilt entry point that a generated component uses to inject WithdrawPremiumExplanationFragment
 * fields.
 */
package app.withdraw.premium;

import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationFragment;

public interface WithdrawPremiumExplanationFragmentEntryPoint {
    void injectWithdrawPremiumExplanationFragment(WithdrawPremiumExplanationFragment withdrawPremiumExplanationFragment);
}
