/*
 * Stands in for the payment API's history (app.payment.api.PaymentApi#getPaymentHistory): whether the signed-in
 * account is billed twice for its plan (in the app store and on the web). No account is, unless a test says so.
 * And the Play purchases the app sends (PaymentApi#attachEsPermission): each is kept with the signed-in account,
 * which gets its plan's premium permission (the app sends only the purchases Play gave it, and Play's stand-in has
 * none unless a test adds one).
 */
package stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Payments {
    private final StubApiServer server;
    private final Set<String> doubleBilled = new HashSet<>();   // user names
    private final List<JsonObject> purchases = new ArrayList<>();   // the purchases sent, with the account's id
    private static final Map<String, Integer> PLAN_PERMISSIONS = Map.of("toeic1month", 6, "biz1month", 12, "everyday1month", 14);

    Payments(StubApiServer server) {
        this.server = server;
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/payment/history", this::history);
        s.route("POST", "v1/payment/google_play", this::attach);
    }

    synchronized void setDoubleBilled(String userName) {
        doubleBilled.add(userName);
    }

    private synchronized Object history(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        JsonObject item = new JsonObject();
        item.addProperty("hasDoubleBillingWarning", account.userName != null && doubleBilled.contains(account.userName));
        return StubApiServer.wrap("item", item);
    }

    private synchronized Object attach(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        JsonObject purchase = req.item();
        Integer permission = purchase.has("sku") ? PLAN_PERMISSIONS.get(purchase.get("sku").getAsString()) : null;
        if (permission == null || !purchase.has("purchaseToken")) throw new StubApiServer.ApiError(400, 400001, "unknown purchase");
        purchase.addProperty("accountId", account.id);
        purchases.add(purchase);
        synchronized (server.accounts) {
            account.profile.getAsJsonArray("permission").add(permission);
            account.profile.getAsJsonArray("permissionDetails").add(server.gson.fromJson("{\"type\":" + permission + ",\"targets\":[1]}", JsonObject.class));
        }
        return StubApiServer.wrap("item", purchase);
    }
}
