/*
 * Turns one billing library purchase update into a single PurchaseResult and passes it to the
 * callback given at construction. A response code other than OK becomes Cancelled or Failure
 * without the purchase list being read. An OK response is searched for the purchase that carries
 * the expected SKU, and that purchase's state decides between Success with its token and Failure.
 * Every path through onPurchasesUpdated ends with one call to the callback.
 */
package app.billing.purchase;

import jp.prideno.ecp.android.payment.infra.billingLibrary.BillingClientExtKt;
import app.payment.domain.model.PurchaseToken;
import app.payment.domain.model.SubscriptionSku;
import com.android.billingclient.api.Purchase;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import jp.prideno.ecp.android.payment.domain.PaymentModuleException;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * 購入処理の結果を受け取り, 購入予定のSkuに対応する結果をコールバックに渡す
 */
public final class PurchaseResponseListener implements PurchasesUpdatedListener {
    /**
     * Receives the PurchaseResult built for each update, one call per update.
     */
    public final kotlin.jvm.functions.Function1 onPurchaseResult;
    public final BillingPlayStoreLauncher owner;
    /**
     * A purchase counts as the result only if its SKU list contains this SKU's skuCode, and all
     * other purchases in the update are ignored.
     */
    public final SubscriptionSku sku;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.getResponseCode();
        PurchaseResult purchaseResult;
        // Code 0 is the library's OK response. Any other code, for example 5, goes through
        // toFailureCode into a Failure, unless the code is the cancel code.
        if (responseCode != 0) {
            // 1 はユーザーによるキャンセル
            if (responseCode != 1) {
                PaymentModuleException.BillingLibrary.FailureCode foundType = BillingClientExtKt.toFailureCode(billingResult);
                purchaseResult = new PurchaseResult.Failure(foundType);
            } else {
                purchaseResult = PurchaseResult.Cancelled.INSTANCE;
            }
        } else {
            // The first matching purchase in list order wins. A null list is treated like an empty
            // one, so both end in NotFoundPurchase.
            Purchase targetPurchase = null;
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase candidate = (Purchase) iterator.next();
                    if (candidate.getSkus().contains(sku.skuCode)) {
                        targetPurchase = candidate;
                        break;
                    }
                }
            }
            if (targetPurchase == null) {
                purchaseResult = new PurchaseResult.Failure(PaymentModuleException.BillingLibrary.NotFoundPurchase.INSTANCE);
            } else if (targetPurchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                // purchaseState 4 は Pending, それ以外は PURCHASED として扱う
                // "token" が無い場合は "purchaseToken" を使う
                String token = targetPurchase.getPurchaseToken();
                PurchaseToken purchaseToken = new PurchaseToken(token);
                purchaseResult = new PurchaseResult.Success(purchaseToken);
            } else {
                // A pending purchase is reported as an Unexpected failure rather than a success,
                // so no token is handed out for it.
                PaymentModuleException.BillingLibrary.Unexpected unexpected = new PaymentModuleException.BillingLibrary.Unexpected("定期購入にPending Transactionはないため, 必ずPurchaseState.PURCHASEDになるはず");
                purchaseResult = new PurchaseResult.Failure(unexpected);
            }
        }
        onPurchaseResult.invoke(purchaseResult);
    }

    /**
     * @param onPurchaseResult コールバック. 購入処理後の結果
     * @param owner
     * @param sku              購入予定のSku
     */
    public PurchaseResponseListener(kotlin.jvm.functions.Function1 onPurchaseResult, BillingPlayStoreLauncher owner, SubscriptionSku sku) {
        this.onPurchaseResult = onPurchaseResult;
        this.owner = owner;
        this.sku = sku;
    }
}
