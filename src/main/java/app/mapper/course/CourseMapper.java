/*
 * Turns a course order response into an optional CoachingContractInfo for RxJava chains. apply
 * emits an empty Maybe when the wrapper carries no item; otherwise it emits a one-value Maybe
 * holding the mapped contract. The mapping requires every field of the item to be non-null,
 * narrows the price to int and turns both timestamps into calendar dates. The shared INSTANCE
 * keeps no state.
 */
package app.mapper.course;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;

import java.time.Instant;
import java.time.LocalDate;

import t.a.a.a.d2.coaching.model.CoachingContractInfo;
import app.time.zone.TimeZones;
import app.training.json.CourseOrder;
import app.training.json.CourseOrderWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class CourseMapper implements Function<CourseOrderWrapper, Maybe<?>> {

    public static final CourseMapper INSTANCE = new CourseMapper();

    @Override
    public Maybe<?> apply(
            CourseOrderWrapper coachOrderItemGetResponse
    ) {
        // A null wrapper throws here; only a null item takes the empty branch.
        CourseOrder courseOrderItemJson = coachOrderItemGetResponse.item;

        Maybe<CoachingContractInfo> optional = null;
        if (courseOrderItemJson != null) {
            CoachingContractInfo courseContractInfo = mapCoachingContractInfo(courseOrderItemJson);
            optional = new MaybeJust<>(courseContractInfo);
        }
        // MaybeEmpty.INSTANCE is the shared empty Maybe, so callers see completion without a value
        // rather than an error.
        return optional != null ? optional : MaybeEmpty.INSTANCE;
    }

    // Dates are read as epoch milliseconds and interpreted in JST.
    private CoachingContractInfo mapCoachingContractInfo(
            CourseOrder courseOrderItemJson
    ) {
        // Any null field below throws from its Intrinsics check, so a partly filled item fails the
        // whole Maybe instead of producing a contract with gaps.
        Intrinsics.checkNotNullParameter(courseOrderItemJson, "json");

        String plan = courseOrderItemJson.plan;
        Intrinsics.checkNotNullExpressionValue(plan, "json.plan");

        String course = courseOrderItemJson.course;
        Intrinsics.checkNotNullExpressionValue(course, "json.course");

        Number price = courseOrderItemJson.price;
        Intrinsics.checkNotNullExpressionValue(price, "json.price");
        // intValue narrows by Java's Number rules, so a price of 9800.9 becomes 9800.
        int priceAsInt = price.intValue();

        Number startDatetime = courseOrderItemJson.startDatetime;
        Intrinsics.checkNotNullExpressionValue(startDatetime, "json.startDatetime");

        Instant startDatetimeAsInstant = Instant.ofEpochMilli(startDatetime.longValue());
        // A timestamp at 15:00 UTC is already midnight of the next day in Tokyo, so start can be
        // one day after the UTC date.
        LocalDate start =
                startDatetimeAsInstant.atZone(TimeZones.INSTANCE.getTOKYO()).toLocalDate();

        Number endDatetime = courseOrderItemJson.endDatetime;
        Intrinsics.checkNotNullExpressionValue(endDatetime, "json.endDatetime");

        // end is converted the same way, and nothing here checks that end is not before start.
        LocalDate end = Instant.ofEpochMilli(endDatetime.longValue()).atZone(TimeZones.INSTANCE.getTOKYO()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(end, "ofEpochMilli(mills).atZone(ZoneIdConstants.JST).toLocalDate()");

        String name = courseOrderItemJson.name;
        Intrinsics.checkNotNullExpressionValue(name, "json.name");

        String kana = courseOrderItemJson.kana;
        Intrinsics.checkNotNullExpressionValue(kana, "json.kana");

        String tel = courseOrderItemJson.tel;
        Intrinsics.checkNotNullExpressionValue(tel, "json.tel");

        String postalCode = courseOrderItemJson.postalCode;
        Intrinsics.checkNotNullExpressionValue(postalCode, "json.postalCode");

        String address = courseOrderItemJson.address;
        Intrinsics.checkNotNullExpressionValue(address, "json.address");

        return new CoachingContractInfo(
                plan,
                course,
                priceAsInt,
                start,
                end,
                name,
                kana,
                tel,
                postalCode,
                address
        );
    }

}
