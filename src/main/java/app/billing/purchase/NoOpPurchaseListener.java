package app.billing.purchase;

import java.util.List;
import app.billing.sku.h;
import app.billing.sku.l;

/**
 * 何もしないPurchaseListener
 */
public final class NoOpPurchaseListener implements l {
    /**
     * Shared instance that ignores every result, including failures and purchase lists.
     */
    public static final NoOpPurchaseListener INSTANCE = new NoOpPurchaseListener();

    @Override
    public final void a(h billingResult, List list) {
    }
}
