package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Store's in-app billing service (com.android.vending's
 * "com.android.vending.billing.InAppBillingService.BIND"), which the real Play Billing client binds to.
 * There is no Play Store here: this binder answers the client's IInAppBillingService transactions.
 * Billing is supported; a product's details come from the catalog it is given; the account owns
 * nothing and has bought nothing (unpaid), and the purchase screen that a flow opens (an intent to the
 * Play Store, which the host answers with purchaseScreenResult) ends as the user cancelling it. Only
 * addPurchase, a test's own call, gives the account a purchase, which the queries and the purchase
 * screen for that product then return.
 */
public final class PlayBillingService extends Binder {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int OK = 0, USER_CANCELED = 1;

    private final Context context;
    private final Function<String, String> catalog;
    private final List<JSONObject> purchases = new CopyOnWriteArrayList<>();
    private volatile String flowSku;

    /** @param catalog a product id's details (Play's JSON form, without productId and type), or null */
    public PlayBillingService(Context context, Function<String, String> catalog) {
        this.context = context;
        this.catalog = catalog;
    }

    /**
     * How the purchase screen of the last flow ends: the result intent's extras as Play sends them
     * (RESPONSE_CODE 1, cancelled, unless the account holds a test's purchase of that product).
     */
    public Intent purchaseScreenResult() {
        Intent result = new Intent();
        for (JSONObject purchase : purchases) {
            if (purchase.optString("productId").equals(flowSku)) {
                return result.putExtra("RESPONSE_CODE", OK).putExtra("INAPP_PURCHASE_DATA", purchase.toString())
                        .putExtra("INAPP_DATA_SIGNATURE", "");
            }
        }
        return result.putExtra("RESPONSE_CODE", USER_CANCELED);
    }

    /** A test's purchase of the subscription: the account owns it from now on. Returns its token. */
    public String addPurchase(String sku) {
        try {
            String token = "test-token-" + (purchases.size() + 1) + "-" + sku;
            JSONObject purchase = new JSONObject()
                    .put("orderId", "GPA.test-" + (purchases.size() + 1))
                    .put("packageName", context.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("autoRenewing", true)
                    .put("acknowledged", false);
            purchases.add(purchase);
            return token;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < 1 || (code > 12 && code != 801 && code != 901 && code != 902)) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        data.readInt();   // API version
        data.readString();   // calling package
        reply.writeNoException();
        switch (code) {
            case 1:    // isBillingSupported(type)
                data.readString();
                reply.writeInt(OK);
                return true;
            case 10:   // isBillingSupportedExtraParams(type, extras)
                data.readString();
                readBundle(data);
                reply.writeInt(OK);
                return true;
            case 2:    // getSkuDetails(type, skus)
            case 901: { // getSkuDetailsExtraParams(type, skus, extras)
                String type = data.readString();
                writeBundle(reply, skuDetails(type, readBundle(data)));
                return true;
            }
            case 3:    // getBuyIntent(sku, type, payload)
            case 8: {  // getBuyIntentExtraParams(sku, type, payload, extras)
                flowSku = data.readString();
                Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                        .putExtra("productId", flowSku);
                Bundle buy = response(OK);
                buy.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
                writeBundle(reply, buy);
                return true;
            }
            case 4:    // getPurchases(type, continuation)
            case 11:   // getPurchasesExtraParams(type, continuation, extras)
            case 9:    // getPurchaseHistory(type, continuation, extras)
                writeBundle(reply, purchases());
                return true;
            case 5:    // consumePurchase(token)
                reply.writeInt(OK);
                return true;
            default:   // consume or acknowledge with extras, price change: done
                writeBundle(reply, response(OK));
                return true;
        }
    }

    private Bundle skuDetails(String type, Bundle asked) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> skus = asked == null ? null : asked.getStringArrayList("ITEM_ID_LIST");
        if (skus != null) {
            for (String sku : skus) {
                String found = catalog.apply(sku);
                if (found == null) continue;
                try {
                    details.add(new JSONObject(found).put("productId", sku).put("type", type).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Bundle bundle = response(OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    private Bundle purchases() {
        ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            skus.add(purchase.optString("productId"));
            data.add(purchase.toString());
            signatures.add("");
        }
        Bundle bundle = response(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }
}
