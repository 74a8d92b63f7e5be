/*
 * Ignores the AuthToken it receives and fetches the user profile from the owner's userLocalClient
 * through fetchProfileWithCachePolicy, returning the result as a Maybe.
 */
package app.curriculum.state;

import app.auth.model.AuthToken;
import app.training.review.TrainingFunctionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function {
    public final UserAuthDependencies owner;

    @Override
    public final Object apply(Object obj) {
        UserAuthDependencies authDependencies = this.owner;
        AuthToken token = (AuthToken) obj;
        Intrinsics.checkNotNullParameter(authDependencies, "this$0");
        // The token's value is not read. Only its arrival triggers the fetch, and toMaybe turns
        // the fetch result into the Maybe returned.
        return TrainingFunctionsKt.fetchProfileWithCachePolicy(authDependencies.userLocalClient, null, 1, null).toMaybe();
    }

    public StateMapper(UserAuthDependencies authDependencies) {
        this.owner = authDependencies;
    }
}
