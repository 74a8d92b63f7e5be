/*
 * Maps an on-demand payment response to an optional SettlementStatus. apply emits an empty Maybe
 * when the wrapper has no item. Otherwise it emits one status, found by matching the item's
 * numeric payment status against each enum constant's code.
 */
package app.mapper.course;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;

import t.a.a.a.d2.coaching.model.SettlementStatus;
import app.training.json.OnDemandPayment;
import app.training.json.SingleItemWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class OnDemandPaymentMapper implements Function<SingleItemWrapper, Maybe<?>> {

    public static final OnDemandPaymentMapper INSTANCE = new OnDemandPaymentMapper();

    @Override
    public Maybe<?> apply(
            SingleItemWrapper json
    ) {
        // A null wrapper throws here, while a null item leads to the empty Maybe.
        final OnDemandPayment item = json.item;

        Maybe<SettlementStatus> settlementStatus = null;
        if (item != null) {
            SettlementStatus value = mapSettlementStatus(item);
            settlementStatus = new MaybeJust<>(value);
        }
        return settlementStatus != null ? settlementStatus : MaybeEmpty.INSTANCE;
    }

    // Falls back to NONE when no status has the given code.
    private SettlementStatus mapSettlementStatus(OnDemandPayment payment) {
        Intrinsics.checkNotNullParameter(payment, "json");
        Number ondemandPaymentStatusAsNumber = payment.paymentStatus;
        Intrinsics.checkNotNullExpressionValue(ondemandPaymentStatusAsNumber, "json.ondemandPaymentStatus");
        // The number is narrowed with intValue before comparing, so 2.0 matches a constant whose
        // code is 2.
        int ondemandPaymentStatusAsInt = ondemandPaymentStatusAsNumber.intValue();
        SettlementStatus[] values = SettlementStatus.values();

        SettlementStatus result = null;
        // Constants are scanned in declaration order and the first equal code wins, so a
        // duplicated code resolves to the earlier constant.
        loop:
        for (SettlementStatus it : values) {
            int statusCode = it.code;
            if (statusCode == ondemandPaymentStatusAsInt) {
                result = it;
                break loop;
            }
        }
        return result != null ? result : SettlementStatus.NONE;
    }

}
