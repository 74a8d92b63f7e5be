package app.mapper.course

import app.user.api.CoachApi
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import t.a.a.a.d2.coaching.model.SettlementStatus

/**
 * Exposes the CoachApi client publicly so holders can pass it on.
 */
class PaymentApiClientHolder(val paymentApiClient: CoachApi) {

    /**
     * The latest TOEIC coach payment's status; completes empty when there is no payment.
     */
    @Suppress("UNCHECKED_CAST")
    fun findLatest(): Maybe<SettlementStatus> = paymentApiClient.getLatestToeicCoachPayment()
        .flatMapMaybe { json -> OnDemandPaymentMapper.INSTANCE.apply(json) as Maybe<SettlementStatus> }
        .subscribeOn(Schedulers.computation())
}
