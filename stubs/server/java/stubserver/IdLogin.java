/*
 * Stands in for the personal-ID web login that the app's OIDC WebView (RidOIDCFlowWebView) opens, which can't
 * be had here: the login gateway's pages (v1/oidc/rkpn/android/login and .../new, and their takeover/ forms,
 * which carry the guest's JWT in the Authorization header), the ID provider's authorize page (a sign-in or
 * sign-up form) and token endpoint (authorization code with PKCE S256), and the gateway's callback, which
 * trades the code for the member's ID token and hands the app its tokens on the app's callback page
 * (ecp/oidc/complete?authorization=...&refreshToken=...&userTokenId=...), or errorCode=403210 there when a guest
 * who already has an ID asks for a new one. Members are the accounts of Accounts (seed: id_members.json).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class IdLogin {

    /** A sign-in the gateway started, by its state. */
    private static final class Flow {
        final String prompt;            // "login" or "create"
        final Accounts.Session guest;   // the guest taken over, or null
        final String codeVerifier;

        Flow(String prompt, Accounts.Session guest, String codeVerifier) {
            this.prompt = prompt;
            this.guest = guest;
            this.codeVerifier = codeVerifier;
        }
    }

    /** An authorization code the provider issued. */
    static final class Grant {
        final Accounts.Account member;
        final String redirectUri;
        final String codeChallenge;
        final String nonce;

        Grant(Accounts.Account member, String redirectUri, String codeChallenge, String nonce) {
            this.member = member;
            this.redirectUri = redirectUri;
            this.codeChallenge = codeChallenge;
            this.nonce = nonce;
        }
    }

    static final String CLIENT_ID = "rkpn-android";
    private static final String ALREADY_HAS_ID = "403210";

    private final StubApiServer server;
    private final Map<String, Flow> flows = new HashMap<>();
    private final Map<String, Grant> grants = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    IdLogin(StubApiServer server) {
        this.server = server;
    }

    void register(StubApiServer s) {
        // login gateway
        s.route("GET", "v1/oidc/rkpn/android/login", r -> start(r, "login", false));
        s.route("GET", "v1/oidc/rkpn/android/takeover/login", r -> start(r, "login", true));
        s.route("GET", "v1/oidc/rkpn/android/new", r -> start(r, "create", false));
        s.route("GET", "v1/oidc/rkpn/android/takeover/new", r -> start(r, "create", true));
        s.route("GET", "v1/oidc/rkpn/android/callback", this::callback);
        // the web login a browser opens (the recommended-plan tab, the purchase entrance): on to its redirectTo page
        s.route("GET", "v1/oidc/rkpn/web/login", r -> redirect(r.query.get("redirectTo")));
        // ID provider
        s.route("GET", "oidc/authorize", this::authorize);
        s.route("POST", "oidc/token", r -> token(r.item()));
        // the app's callback page (the app takes its tokens from the address)
        s.route("GET", "ecp/oidc/complete", r -> page("Personal ID", "<p>Done.</p>"));
    }

    // ---- gateway ----

    private synchronized Object start(StubApiServer.Req req, String prompt, boolean takeOver) {
        Accounts.Session guest = takeOver ? server.accounts.session(req) : null;
        String state = UUID.randomUUID().toString();
        String verifier = randomToken();
        flows.put(state, new Flow(prompt, guest, verifier));
        return redirect(server.baseUrl() + "oidc/authorize?response_type=code&scope=openid"
                + "&client_id=" + CLIENT_ID + "&prompt=" + prompt
                + "&redirect_uri=" + enc(callbackUri()) + "&state=" + state
                + "&code_challenge=" + s256(verifier) + "&code_challenge_method=S256");
    }

    private Object callback(StubApiServer.Req req) {
        Flow flow;
        synchronized (this) {
            flow = flows.remove(String.valueOf(req.query.get("state")));
        }
        if (flow == null) throw new StubApiServer.ApiError(400, 400001, "unknown state");
        String code = req.query.get("code");
        if (code == null) return complete("errorCode=" + enc(String.valueOf(req.query.get("error"))));
        JsonObject tokens = token(tokenRequest(code, flow.codeVerifier));
        Accounts.Account member = server.accounts.account(subject(tokens.get("id_token").getAsString()));
        if (member == null) throw new StubApiServer.ApiError(400, 400001, "unknown member");
        if (flow.guest != null) {
            if (flow.prompt.equals("create")) {
                // The guest keeps its account and takes the new ID, unless it has one already.
                synchronized (server.accounts) {
                    Accounts.Account guest = flow.guest.account;
                    if (guest.userName != null) {
                        member.left = true;
                        return complete("errorCode=" + ALREADY_HAS_ID);
                    }
                    guest.userName = member.userName;
                    guest.password = member.password;
                    guest.profile.add("nickname", member.profile.get("nickname"));
                    guest.profile.add("capMemberIdHash", member.profile.get("capMemberIdHash"));
                    guest.profile.addProperty("userType", 1);
                    member.left = true;
                    member = guest;
                }
            } else if (flow.guest.account.userName == null) {
                // The guest signs in to an ID it had: its results, study and scores go over to the member, and
                // the guest account is left behind.
                synchronized (server.accounts) {
                    Accounts.Account guest = flow.guest.account;
                    member.studyDays.addAll(guest.studyDays);
                    member.studySeconds += guest.studySeconds;
                    member.toeicScores.addAll(guest.toeicScores);
                    guest.left = true;
                }
                server.trainingResults.takeOver(flow.guest.account, member);
            }
        }
        Accounts.Session session = server.accounts.signIn(member);
        return complete("authorization=" + enc(session.jwt) + "&refreshToken=" + enc(session.refreshToken)
                + "&userTokenId=" + enc(session.userTokenId));
    }

    private String callbackUri() {
        return server.baseUrl() + "v1/oidc/rkpn/android/callback";
    }

    private StubApiServer.Reply complete(String query) {
        return redirect(server.baseUrl() + "ecp/oidc/complete?" + query);
    }

    private static JsonObject tokenRequest(String code, String verifier) {
        JsonObject o = new JsonObject();
        o.addProperty("grant_type", "authorization_code");
        o.addProperty("code", code);
        o.addProperty("code_verifier", verifier);
        return o;
    }

    // ---- provider ----

    /** Without a user name, the sign-in (or sign-up) form; its GET submission signs in (or makes the ID). */
    private Object authorize(StubApiServer.Req req) {
        Map<String, String> q = req.query;
        String redirectUri = q.get("redirect_uri");
        if (!"code".equals(q.get("response_type")) || !CLIENT_ID.equals(q.get("client_id"))
                || redirectUri == null || !redirectUri.equals(callbackUri())
                || !"S256".equals(q.get("code_challenge_method")) || q.get("code_challenge") == null) {
            throw new StubApiServer.ApiError(400, 400001, "invalid authorization request");
        }
        boolean create = "create".equals(q.get("prompt"));
        String name = q.get("userName");
        String password = q.get("password");
        if (name == null || password == null) return form(q, create, null);
        Accounts.Account member;
        synchronized (server.accounts) {
            member = server.accounts.member(name);
            if (create) {
                if (member != null || name.isEmpty() || password.length() < 8) {
                    return form(q, true, member != null ? "This ID is taken." : "Enter an ID and a password of 8 characters or more.");
                }
                member = server.accounts.addOrganizationUser(name, password, null);
                String nickname = q.get("nickname");
                member.profile.addProperty("nickname", nickname == null || nickname.isEmpty() ? name : nickname);
                member.profile.addProperty("capMemberIdHash", randomToken());
                member.profile.addProperty("userType", 1);
            } else if (member == null || !password.equals(member.password)) {
                return form(q, false, "The ID or password is incorrect.");
            }
        }
        String code = randomToken();
        synchronized (this) {
            grants.put(code, new Grant(member, redirectUri, q.get("code_challenge"), q.get("nonce")));
        }
        return redirect(redirectUri + "?code=" + code + "&state=" + enc(String.valueOf(q.get("state"))));
    }

    /** Redeems a code for another token endpoint (SsoGate's): its grant, or null when the code is unknown or the verifier does not match. */
    synchronized Grant redeem(String code, String verifier) {
        Grant grant = grants.remove(code);
        return grant == null || verifier == null || !grant.codeChallenge.equals(s256(verifier)) ? null : grant;
    }

    private synchronized JsonObject token(JsonObject item) {
        String code = item.has("code") ? item.get("code").getAsString() : "";
        Grant grant = grants.remove(code);
        String verifier = item.has("code_verifier") ? item.get("code_verifier").getAsString() : "";
        if (!"authorization_code".equals(item.has("grant_type") ? item.get("grant_type").getAsString() : null)
                || grant == null || !grant.codeChallenge.equals(s256(verifier))) {
            throw new StubApiServer.ApiError(400, 400001, "invalid_grant");
        }
        JsonObject out = new JsonObject();
        out.addProperty("token_type", "Bearer");
        out.addProperty("access_token", randomToken());
        out.addProperty("expires_in", 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"iss\":\"" + server.baseUrl() + "\",\"aud\":\"" + CLIENT_ID + "\",\"sub\":\"" + grant.member.id + "\"}";
        out.addProperty("id_token", b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".");
        return out;
    }

    private String subject(String idToken) {
        String claims = new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8);
        return server.gson.fromJson(claims, JsonObject.class).get("sub").getAsString();
    }

    private static StubApiServer.Reply form(Map<String, String> query, boolean create, String error) {
        StringBuilder html = new StringBuilder();
        if (error != null) html.append("<p class=\"error\">").append(escape(error)).append("</p>");
        html.append("<form method=\"get\">");
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (e.getKey().equals("userName") || e.getKey().equals("password") || e.getKey().equals("nickname")) continue;
            html.append("<input type=\"hidden\" name=\"").append(escape(e.getKey())).append("\" value=\"")
                    .append(escape(e.getValue())).append("\">");
        }
        html.append("<input name=\"userName\"><input name=\"password\" type=\"password\">");
        if (create) html.append("<input name=\"nickname\">");
        html.append("<button>").append(create ? "Create ID" : "Sign in").append("</button></form>");
        return page(create ? "Create a personal ID" : "Sign in with your personal ID", html.toString());
    }

    private static StubApiServer.Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
        return new StubApiServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static StubApiServer.Reply redirect(String url) {
        StubApiServer.Reply reply = new StubApiServer.Reply(302, null, null);
        reply.location = url;
        return reply;
    }

    private String randomToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
