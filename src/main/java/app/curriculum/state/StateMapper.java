package app.curriculum.state;

import app.auth.model.AuthToken;
import app.training.review.TrainingFunctionsKt;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

public final class StateMapper implements Function {
    public final UserAuthDependencies owner;

    @Override
    public final Object apply(Object obj) {
        UserAuthDependencies authDependencies = this.owner;
        AuthToken token = (AuthToken) obj;
        Intrinsics.e(authDependencies, "this$0");
        // The emitted token is never read. Each emission only triggers a new
        // fetchProfileWithCachePolicy on the owner's userLocalClient.
        return TrainingFunctionsKt.fetchProfileWithCachePolicy(authDependencies.userLocalClient, null, 1, null).C();
    }

    public StateMapper(UserAuthDependencies authDependencies) {
        this.owner = authDependencies;
    }
}
