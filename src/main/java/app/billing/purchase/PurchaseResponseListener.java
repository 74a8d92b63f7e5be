package app.billing.purchase;

import jp.prideno.ecp.android.payment.infra.billingLibrary.BillingClientExt;
import app.payment.domain.model.PurchaseToken;
import app.payment.domain.model.SubscriptionSku;
import com.android.billingclient.api.Purchase;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import jp.prideno.ecp.android.payment.domain.PaymentModuleException;
import org.json.JSONObject;
import app.billing.sku.h;
import app.billing.sku.l;

/**
 * 購入処理の結果を受け取り, 購入予定のSkuに対応する結果をコールバックに渡す
 */
public final class PurchaseResponseListener implements l {
    /**
     * Receives the purchase outcome; must deliver it to this callback exactly once per result.
     */
    public final kotlin.jvm.functions.Function1 onPurchaseResult;
    public final BillingPurchaseLauncher owner;
    public final SubscriptionSku sku;

    @Override
    public final void a(h billingResult, List list) {
        int responseCode = billingResult.a;
        PurchaseResult purchaseResult;
        // 0 is the only success code; any other code except 1 is mapped through toFailureCode.
        if (responseCode != 0) {
            // 1 はユーザーによるキャンセル
            if (responseCode != 1) {
                PaymentModuleException.BillingLibrary.FailureCode foundType = BillingClientExt.toFailureCode(billingResult);
                purchaseResult = new PurchaseResult.Failure(foundType);
            } else {
                purchaseResult = PurchaseResult.Cancelled.INSTANCE;
            }
        } else {
            // Only the first purchase whose productId equals sku.skuCode counts. A null list or no
            // match gives NotFoundPurchase.
            Purchase targetPurchase = null;
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase candidate = (Purchase) iterator.next();
                    if (Objects.equals(candidate.c.optString("productId"), sku.skuCode)) {
                        targetPurchase = candidate;
                        break;
                    }
                }
            }
            if (targetPurchase == null) {
                purchaseResult = new PurchaseResult.Failure(PaymentModuleException.BillingLibrary.NotFoundPurchase.INSTANCE);
            } else if (targetPurchase.c.optInt("purchaseState", 1) != 4) {
                // purchaseState 4 は Pending, それ以外は PURCHASED として扱う
                JSONObject json = targetPurchase.c;
                // "token" が無い場合は "purchaseToken" を使う
                String token = json.optString("token", json.optString("purchaseToken"));
                PurchaseToken purchaseToken = new PurchaseToken(token);
                purchaseResult = new PurchaseResult.Success(purchaseToken);
            } else {
                // A pending purchase is reported as an Unexpected failure, never as Success.
                PaymentModuleException.BillingLibrary.Unexpected unexpected = new PaymentModuleException.BillingLibrary.Unexpected("定期購入にPending Transactionはないため, 必ずPurchaseState.PURCHASEDになるはず");
                purchaseResult = new PurchaseResult.Failure(unexpected);
            }
        }
        // Every branch above sets purchaseResult, so the callback always fires once.
        onPurchaseResult.f(purchaseResult);
    }

    /**
     * @param onPurchaseResult コールバック. 購入処理後の結果
     * @param owner
     * @param sku              購入予定のSku
     */
    public PurchaseResponseListener(kotlin.jvm.functions.Function1 onPurchaseResult, BillingPurchaseLauncher owner, SubscriptionSku sku) {
        this.onPurchaseResult = onPurchaseResult;
        this.owner = owner;
        this.sku = sku;
    }
}
