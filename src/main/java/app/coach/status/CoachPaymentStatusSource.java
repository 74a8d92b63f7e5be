/*
 * Picks the coaching status source from the Pair(isOrganizationUser, organizationEnabled) made by
 * CoachPairMapper. Organization users are judged by whether an organization status exists, and
 * other users by their latest personal payment. Both branches return a Single of
 * CoachingEnabledStatus.
 */
package app.coach.status;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeIsEmptySingle;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import t.a.a.a.d2.coaching.model.CoachingEnabledStatus;
import app.coach.payment.PaymentStatusMapper;

import kotlin.Pair;

public final class CoachPaymentStatusSource implements Function {
    public final CoachingStatusProvider provider;

    public CoachPaymentStatusSource(CoachingStatusProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object apply(Object obj) {
        CoachingStatusProvider provider = this.provider;
        Pair pair = (Pair) obj;
        boolean isOrganizationUser = (Boolean) pair.getFirst();
        boolean organizationEnabled = (Boolean) pair.getSecond();
        Single result;
        if (isOrganizationUser) {
            Maybe organizationStatus = provider.organizationStatusSource.fetch();
            // MaybeIsEmptySingle emits true when the organization Maybe is empty. Inverting it
            // makes true mean a status was found, which OrganizationStatusMapper then combines
            // with the enabled flag.
            result = new MaybeIsEmptySingle<>(organizationStatus).map(InverseBooleanMapper.INSTANCE).map(new OrganizationStatusMapper(organizationEnabled));
        } else {
            Maybe payment = provider.paymentRepository.paymentApiClient.latestToeicCoachPayment().r(PaymentStatusMapper.INSTANCE);
            Maybe personalStatus = payment.map(PersonalStatusMapper.INSTANCE);
            CoachingEnabledStatus fallback = CoachingEnabledStatus.DISABLED_NO_APPLY_PERSONAL;
            // An empty payment result falls back to DISABLED_NO_APPLY_PERSONAL, so this branch
            // always emits one value.
            result = personalStatus.switchIfEmpty(new SingleJust<>(fallback));
        }
        return result;
    }
}
