package app.coach.status;

import t.a.a.a.d2.coaching.model.CoachingEnabledStatus;
import t.a.a.a.d2.coaching.model.SettlementStatus;

import io.reactivex.rxjava3.functions.Function;

public final class PersonalStatusMapper implements Function {
    public static final PersonalStatusMapper INSTANCE = new PersonalStatusMapper();

    @Override
    public final Object apply(Object o) {
        SettlementStatus status = (SettlementStatus) o;
        // A null status becomes index -1. Index 1 gives NO_APPLY, 2 and 3 give ENABLED, 4 gives
        // EXPIRED, and -1 or any other index gives CANCELLED.
        // The switch map follows CoachingStatusProvider's when: NONE 1, BEFORE_SETTLE 2, SETTLED 3, EXPIRED 4 (declaration order).
        int index = status != null ? status.ordinal() + 1 : -1;
        return (Object)(index != 1 ? (index != 2 && index != 3 ? (index != 4 ? CoachingEnabledStatus.DISABLED_CANCELLED_PERSONAL : CoachingEnabledStatus.DISABLED_EXPIRED_PERSONAL) : CoachingEnabledStatus.ENABLED) : CoachingEnabledStatus.DISABLED_NO_APPLY_PERSONAL);

    }

}
