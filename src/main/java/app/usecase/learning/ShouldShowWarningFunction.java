/*
 * An RxJava mapping function that turns a (user profile, last opened time in millis) pair into a
 * Boolean saying whether to show the warning. It reads the current app flavor from the use case
 * and branches on the flavor's ordinal. Ordinal 1 depends only on the use case's isDifferentDay
 * result for the stored time. Ordinals 0 and 2 to 4 also need the profile to hold permission for
 * the current flavor.
 */
package app.usecase.learning;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import app.gender.UserProfile;
import app.model.exam.AppFlavor;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ShouldShowWarningFunction implements Function {
    public final ContinuousLearningUseCase useCase;

    public ShouldShowWarningFunction(ContinuousLearningUseCase continuousLearningUseCase) {
        this.useCase = continuousLearningUseCase;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        ContinuousLearningUseCase continuousLearningUseCase = this.useCase;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(continuousLearningUseCase, "this$0");
        boolean shouldShow = false;
        UserProfile userProfile = (UserProfile) pair.getFirst();
        // A null time fails the not-null check below with an exception before it is unboxed, so
        // the upstream source must always supply a value.
        Long lastOpenedAtMillis = (Long) pair.getSecond();
        AppFlavor appFlavor = continuousLearningUseCase.appFlavorProvider.get();
        int ordinal = appFlavor.ordinal();
        // The flavor at ordinal 1 skips the permission check.
        if (ordinal != 0) {
            if (ordinal == 1) {
                Intrinsics.checkNotNullExpressionValue(lastOpenedAtMillis, "lastOpenedAtAsMills");
                return Boolean.valueOf(continuousLearningUseCase.isDifferentDay(lastOpenedAtMillis.longValue()));
            } else if (!(ordinal == 2 || ordinal == 3 || ordinal == 4)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Trace: with permission and isDifferentDay returning true, the result is true. If
        // permission is missing, or isDifferentDay returns false, the result stays false, and
        // isDifferentDay is not called when permission is missing.
        if (userProfile.hasCurrentAppPermission(appFlavor)) {
            Intrinsics.checkNotNullExpressionValue(lastOpenedAtMillis, "lastOpenedAtAsMills");
            if (continuousLearningUseCase.isDifferentDay(lastOpenedAtMillis.longValue())) {
                shouldShow = true;
            }
        }
        return Boolean.valueOf(shouldShow);
    }
}
