/*
 * Hilt entry point that the generated component implements to inject SelectPlanActivity fields.
 */
package app.payment.selectplan;

import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanActivity;

public interface SelectPlanActivityEntryPoint {
    void injectSelectPlanActivity(SelectPlanActivity selectPlanActivity);
}
