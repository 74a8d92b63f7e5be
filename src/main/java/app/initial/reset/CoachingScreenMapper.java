package app.initial.reset;

import b1.a.i.d.Function;
import b1.a.i.e.e.a.CompletableEmpty;
import d1.n.c.Intrinsics;

public final class CoachingScreenMapper implements Function {
    public final LogoutUseCase owner;

    public CoachingScreenMapper(LogoutUseCase logoutUseCase) {
        this.owner = logoutUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        LogoutUseCase logoutUseCase = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(logoutUseCase, "this$0");
        Intrinsics.d(bool, "isCoaching");
        // Only coaching users cause getCoachingStatus() to be called. For others the repository is
        // skipped and CompletableEmpty is returned.
        return bool.booleanValue() ? logoutUseCase.coachingRepository.coachingStatusRepository.getCoachingStatus() : CompletableEmpty.f;
    }
}
