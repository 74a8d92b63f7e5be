/*
 * Chooses the follow-up work from an isCoaching flag. True returns the result of the owner's
 * getCoachingStatus call. False returns an empty Completable that completes at once. A null flag
 * fails the not-null check first.
 */
package app.initial.reset;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingScreenMapper implements Function {
    public final LogoutUseCase owner;

    public CoachingScreenMapper(LogoutUseCase logoutUseCase) {
        this.owner = logoutUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        LogoutUseCase logoutUseCase = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(logoutUseCase, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "isCoaching");
        return bool.booleanValue() ? logoutUseCase.coachingRepository.coachingStatusRepository.getCoachingStatus() : CompletableEmpty.INSTANCE;
    }
}
