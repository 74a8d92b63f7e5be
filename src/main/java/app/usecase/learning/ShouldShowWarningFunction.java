package app.usecase.learning;

import b1.a.i.d.j;

import kotlin.NoWhenBranchMatchedException;

import app.gender.UserProfile;
import app.model.exam.AppFlavor;

import d1.Pair;
import d1.n.c.Intrinsics;

/**
 * Maps a pair of user profile and last-opened time in milliseconds to whether the warning should
 * be shown.
 */
public final class ShouldShowWarningFunction implements j {
    public final ContinuousLearningUseCase useCase;

    public ShouldShowWarningFunction(ContinuousLearningUseCase continuousLearningUseCase) {
        this.useCase = continuousLearningUseCase;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        ContinuousLearningUseCase continuousLearningUseCase = this.useCase;
        Pair pair = (Pair) obj;
        Intrinsics.e(continuousLearningUseCase, "this$0");
        boolean shouldShow = false;
        UserProfile userProfile = (UserProfile) pair.f;
        Long lastOpenedAtMillis = (Long) pair.g;
        AppFlavor appFlavor = continuousLearningUseCase.appFlavorProvider.get();
        int ordinal = appFlavor.ordinal();
        // The flavor at ordinal 1 skips the permission check.
        if (ordinal != 0) {
            if (ordinal == 1) {
                Intrinsics.d(lastOpenedAtMillis, "lastOpenedAtAsMills");
                return Boolean.valueOf(continuousLearningUseCase.isDifferentDay(lastOpenedAtMillis.longValue()));
            } else if (!(ordinal == 2 || ordinal == 3 || ordinal == 4)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Both conditions must hold here: premium permission for this flavor, and a last-opened
        // time on a different day.
        if (userProfile.hasPremiumPermissionForFlavor(appFlavor)) {
            Intrinsics.d(lastOpenedAtMillis, "lastOpenedAtAsMills");
            if (continuousLearningUseCase.isDifferentDay(lastOpenedAtMillis.longValue())) {
                shouldShow = true;
            }
        }
        return Boolean.valueOf(shouldShow);
    }
}
