/*
 * Rebuilds a saved session from shared preferences. It emits an AuthToken when the authorization,
 * user token id and refresh token entries are all present and non-blank, and completes empty
 * otherwise. Keys are read in that order, and reading stops at the first missing or blank one;
 * user_data is optional and may be null in the token.
 */
package app.auth.session;

import app.auth.model.AuthToken;
import app.auth.token.userid.UserTokenId;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionChecker implements MaybeOnSubscribe {

    public final SharedPrefsTokenRepository owner;

    public SessionChecker(SharedPrefsTokenRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(MaybeEmitter loggedData) {
        SharedPrefsTokenRepository this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String jwt =
                this$0.preference.getPreferences().getString(
                        "authorization",
                        null
                );
        // A missing key reads as null and becomes an empty string, so one isBlank test covers both
        // cases; a whitespace-only value such as "  " also counts as absent.
        String jwtNonNull = jwt != null ? jwt : "";
        if (StringsKt.isBlank(jwtNonNull)) {
            // Completing without a value tells the Maybe subscriber there is no session; no token
            // is emitted.
            loggedData.onComplete();
            return;
        }
        String userTokenId =
                this$0.preference.getPreferences().getString(
                        "user_token_id",
                        null
                );
        String userTokenIdNonNull = userTokenId != null ? userTokenId : "";
        if (StringsKt.isBlank(userTokenIdNonNull)) {
            loggedData.onComplete();
            return;
        }
        String refreshToken =
                this$0.preference.getPreferences().getString(
                        "refresh_token",
                        null
                );
        String refreshTokenNonNull = refreshToken != null ? refreshToken : "";
        if (StringsKt.isBlank(refreshTokenNonNull)) {
            loggedData.onComplete();
            return;
        }
        // user_data is not checked, so a missing entry gives null and whitespace is kept as it is.
        String userData =
                this$0.preference.getPreferences().getString(
                        "user_data",
                        null
                );
        Intrinsics.checkNotNullParameter(userTokenIdNonNull, "userTokenId");
        Intrinsics.checkNotNullParameter(jwtNonNull, "jwt");
        Intrinsics.checkNotNullParameter(refreshTokenNonNull, "refreshToken");
        AuthToken authToken =
                new AuthToken(
                        new UserTokenId(userTokenIdNonNull),
                        jwtNonNull,
                        refreshTokenNonNull,
                        userData
                );
        loggedData.onSuccess(authToken);
    }
}
