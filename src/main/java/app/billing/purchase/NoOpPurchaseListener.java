/*
 * Ignores every purchase update. It keeps no state, so one shared instance can go anywhere a
 * PurchasesUpdatedListener is required but no result is wanted.
 */
package app.billing.purchase;

import java.util.List;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * 何もしないPurchaseListener
 */
public final class NoOpPurchaseListener implements PurchasesUpdatedListener {
    public static final NoOpPurchaseListener INSTANCE = new NoOpPurchaseListener();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
    }
}
