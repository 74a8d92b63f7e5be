package app.coach.status;

import b1.a.i.b.h;
import b1.a.i.b.s;
import b1.a.i.d.j;
import b1.a.i.e.e.c.o;
import b1.a.i.e.e.f.q;

import t.a.a.a.d2.coaching.model.CoachingEnabledStatus;
import app.coach.payment.PaymentStatusMapper;

import kotlin.Pair;

public final class CoachPaymentStatusSource implements j {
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
        s result;
        // Organization users: the status is inverted before OrganizationStatusMapper, so a true
        // status with organizationEnabled false ends as DISABLED_ORGANIZATION.
        if (isOrganizationUser) {
            h organizationStatus = provider.organizationStatusSource.fetch();
            result = new o<>(organizationStatus).v(InverseBooleanMapper.INSTANCE).v(new OrganizationStatusMapper(organizationEnabled));
        } else {
            h payment = provider.paymentRepository.paymentApiClient.latestToeicCoachPayment().r(PaymentStatusMapper.INSTANCE);
            h personalStatus = payment.j(PersonalStatusMapper.INSTANCE);
            // Personal users: the payment goes through PaymentStatusMapper and then
            // PersonalStatusMapper, and NO_APPLY is handed to o as the fallback source.
            CoachingEnabledStatus fallback = CoachingEnabledStatus.DISABLED_NO_APPLY_PERSONAL;
            result = personalStatus.o(new q<>(fallback));
        }
        return result;
    }
}
