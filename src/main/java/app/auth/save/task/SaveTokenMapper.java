/*
 * Stores the token half of a token-and-login-result pair in the owner's repository and returns the
 * result half, so the chain continues with the login result.
 */
package app.auth.save.task;

import app.auth.domain.login.LoginResult;
import app.auth.model.AuthToken;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SaveTokenMapper implements Function {
    public final OrganizationTokenDependencies owner;

    public SaveTokenMapper(OrganizationTokenDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        OrganizationTokenDependencies this$0 = owner;
        Pair tokenAndResult = (Pair) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The casts throw before storing unless the pair holds an AuthToken first and a
        // LoginResult second.
        AuthToken authToken = (AuthToken) tokenAndResult.getFirst();
        LoginResult loginResult = (LoginResult) tokenAndResult.getSecond();
        this$0.tokenRepository.store(authToken);
        return loginResult;
    }
}
