/*
 * Forwards each tap straight to the fragment's view model by emitting its single event, with no
 * state checked first.
 */
package app.subscription;

import android.view.View;
import jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingFragment;

public final class DuplicateBillingClickListener implements View.OnClickListener {
    public final DuplicateBillingFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().getSingleEvent().emit();
    }

    public DuplicateBillingClickListener(DuplicateBillingFragment fragment) {
        this.fragment = fragment;
    }
}
