package app.billing.sku;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Immutable holder of one SKU query result; the list is stored as passed and may be null.
 */
public final class SkuQueryResult {
    /** The response code. */
    public final int responseCode;

    /** The debug message. */
    public final String debugMessage;

    /** The list of {@link SkuDetails}. */
    public final List<SkuDetails> skuDetailsList;

    public SkuQueryResult(int responseCode, String debugMessage, List<SkuDetails> skuDetailsList) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.skuDetailsList = skuDetailsList;
    }
}
