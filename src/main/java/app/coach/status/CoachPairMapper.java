/*
 * Reads a user profile against the provider's current value and yields Pair(isOrganizationUser,
 * isOrganizationCoachingEnabled), the order CoachPaymentStatusSource reads. valueProvider.get() is
 * called once per flag.
 */
package app.coach.status;

import io.reactivex.rxjava3.functions.Function;

import app.gender.UserProfile;

import kotlin.Pair;

public final class CoachPairMapper implements Function {
    public final CoachingStatusProvider provider;

    public CoachPairMapper(CoachingStatusProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object apply(Object obj) {
        CoachingStatusProvider provider = this.provider;
        UserProfile profile = (UserProfile) obj;
        return new Pair<>(profile.isOrganizationUser(provider.valueProvider.get()), profile.isOrganizationCoachingEnabled(provider.valueProvider.get()));
    }
}
