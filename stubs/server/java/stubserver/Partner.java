/*
 * Stands in for the conversation-set plan's partner-service API (app.alnotra.api.AlnoTraApi): the signed-in
 * account's link with its partner conversation-service account, and the address of the page where the member
 * links them. An account starts unlinked; opening the registration page links it.
 */
package stubserver;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

final class Partner {
    private static final int UNRELATED = 1, RELATED = 2;

    private final StubApiServer server;
    private final Set<String> linked = new HashSet<>();   // account ids

    Partner(StubApiServer server) {
        this.server = server;
    }

    void register(StubApiServer s) {
        s.route("GET", "v1/externalService/externalAccountRelation/self", this::relation);
        s.route("GET", "v1/externalService/externalAccountRelation/accountRegistrationUrl", this::registrationUrl);
        s.route("GET", "v1/externalService/externalAccountRelation/registration/{accountId}", this::registration);
    }

    private synchronized Object relation(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        JsonObject item = new JsonObject();
        item.addProperty("id", "relation-" + account.id);
        item.addProperty("userId", account.id);
        item.addProperty("paymentId", "payment-" + account.id);
        item.addProperty("relationStatus", linked.contains(account.id) ? RELATED : UNRELATED);
        return StubApiServer.wrap("item", item);
    }

    private Object registrationUrl(StubApiServer.Req req) {
        Accounts.Account account = server.accounts.session(req).account;
        JsonObject item = new JsonObject();
        item.addProperty("url", server.baseUrl()
                + "es/conversation-set-plan-api/v1/externalService/externalAccountRelation/registration/" + account.id);
        return StubApiServer.wrap("item", item);
    }

    /** The registration page: the member's partner account is linked to the account named in the address. */
    private synchronized Object registration(StubApiServer.Req req) {
        linked.add(req.params.get("accountId"));
        String html = "<html><body><p>Linked</p></body></html>";
        return new StubApiServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
