/*
 * Stands in for the payment API's history (app.payment.api.PaymentApi#getPaymentHistory): whether the signed-in
 * account is billed twice for its plan (in the app store and on the web). No account is, unless a test says so.
 */
package stubserver;

import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

final class Payments {
    private final StubApiServer server;
    private final Set<String> doubleBilled = new HashSet<>();   // user names

    Payments(StubApiServer server) {
        this.server = server;
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/payment/history", this::history);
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
}
