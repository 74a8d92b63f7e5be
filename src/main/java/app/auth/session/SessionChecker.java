package app.auth.session;

import app.auth.model.AuthToken;
import app.auth.token.userid.UserTokenId;

import b1.a.i.b.MaybeEmitter;
import b1.a.i.b.MaybeOnSubscribe;

import d1.n.c.Intrinsics;
import d1.t.e;

/**
 * Reads the session from shared preferences when subscribed. Nothing is emitted unless jwt,
 * user_token_id and refresh_token all get past their checks.
 */
public final class SessionChecker implements MaybeOnSubscribe {

    public final SharedPrefsTokenRepository owner;

    public SessionChecker(SharedPrefsTokenRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void a(MaybeEmitter loggedData) {
        SharedPrefsTokenRepository this$0 = owner;
        Intrinsics.e(this$0, "this$0");
        String jwt =
                this$0.preference.getPreferences().getString(
                        "authorization",
                        null
                );
        // A missing key reads as null and is replaced with "", so e.m never receives null.
        String jwtNonNull = jwt != null ? jwt : "";
        // Keys are checked in the order jwt, user_token_id, refresh_token. The first hit calls a()
        // and returns without reading any later key.
        if (e.m(jwtNonNull)) {
            ((b1.a.i.e.e.c.c.a) loggedData).a();
            return;
        }
        String userTokenId =
                this$0.preference.getPreferences().getString(
                        "user_token_id",
                        null
                );
        String userTokenIdNonNull = userTokenId != null ? userTokenId : "";
        if (e.m(userTokenIdNonNull)) {
            ((b1.a.i.e.e.c.c.a) loggedData).a();
            return;
        }
        String refreshToken =
                this$0.preference.getPreferences().getString(
                        "refresh_token",
                        null
                );
        String refreshTokenNonNull = refreshToken != null ? refreshToken : "";
        if (e.m(refreshTokenNonNull)) {
            ((b1.a.i.e.e.c.c.a) loggedData).a();
            return;
        }
        // user_data is never checked and may still be null here. It goes into the token unchanged.
        String userData =
                this$0.preference.getPreferences().getString(
                        "user_data",
                        null
                );
        Intrinsics.e(userTokenIdNonNull, "userTokenId");
        Intrinsics.e(jwtNonNull, "jwt");
        Intrinsics.e(refreshTokenNonNull, "refreshToken");
        AuthToken authToken =
                new AuthToken(
                        new UserTokenId(userTokenIdNonNull),
                        jwtNonNull,
                        refreshTokenNonNull,
                        userData
                );
        ((b1.a.i.e.e.c.c.a) loggedData).b(authToken);
    }
}
