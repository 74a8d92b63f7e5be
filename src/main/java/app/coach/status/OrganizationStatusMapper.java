/*
 * Combines the organization coaching flag with a Boolean into a CoachingEnabledStatus. A true flag
 * always gives ENABLED. With a false flag, false gives DISABLED_ORGANIZATION and true gives
 * DISABLED_EXPIRED_ORGANIZATION.
 */
package app.coach.status;

import t.a.a.a.d2.coaching.model.CoachingEnabledStatus;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizationStatusMapper implements Function {
    public final boolean enabled;

    public OrganizationStatusMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object apply(Object o) {
        boolean enabled = this.enabled;
        Boolean b = (Boolean) o;
        // A null b matches neither pair and so gives ENABLED.
        return (Object)(Intrinsics.areEqual(new Pair(enabled, b), new Pair(false, false)) ? CoachingEnabledStatus.DISABLED_ORGANIZATION : (Intrinsics.areEqual(new Pair(enabled, b), new Pair(false, true)) ? CoachingEnabledStatus.DISABLED_EXPIRED_ORGANIZATION : CoachingEnabledStatus.ENABLED));

    }
}
