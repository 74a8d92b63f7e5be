/*
 * Hilt entry point through which a generated component injects SelectPlanFragment fields.
 */
package app.payment.selectplan;

import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanFragment;

public interface SelectPlanFragmentEntryPoint {
    void injectSelectPlanFragment(SelectPlanFragment selectPlanFragment);
}
