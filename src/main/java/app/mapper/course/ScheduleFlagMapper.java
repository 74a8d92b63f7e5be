/*
 * Converts a continuation response into a CoachingOkawariInfo built from the item's continuable
 * flag and deadline. Although the result variable can be null, apply never returns null: a missing
 * item or a missing flag throws instead.
 */
package app.mapper.course;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import t.a.a.a.d2.coaching.model.CoachingOkawariInfo;
import app.training.json.CoachApiContinuableGetResponse;
import app.training.json.CoachApiContinuableInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFlagMapper implements Function<CoachApiContinuableGetResponse, CoachingOkawariInfo> {

    public final OkawariInfoConverter mapper;

    public ScheduleFlagMapper(OkawariInfoConverter mapper) {
        this.mapper = mapper;
    }

    @Override
    public CoachingOkawariInfo apply(CoachApiContinuableGetResponse coachApiContinuableGetResponse) {
        Intrinsics.checkNotNullParameter(coachApiContinuableGetResponse, "json");
        CoachApiContinuableInfo item = coachApiContinuableGetResponse.getItem();
        CoachingOkawariInfo okawariInfo;
        if (item == null) {
            okawariInfo = null;
        } else {
            Boolean continuable = item.getContinuable();
            // A null continuable flag throws NullPointerException here, before the unboxing on the
            // next line.
            Objects.requireNonNull(continuable);
            boolean continuableValue = continuable;
            // The deadline stays a boxed Long and may be null; it is passed on as is.
            Long deadline = item.getDeadline();
            okawariInfo = new CoachingOkawariInfo(continuableValue, deadline);
        }
        Objects.requireNonNull(okawariInfo);
        return okawariInfo;
    }
}
