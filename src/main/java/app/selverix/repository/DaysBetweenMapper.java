/*
 * Maps a LocalDate to the whole number of days from the fixed date to it, narrowed to int. It is
 * positive when the input is later, so three days after gives 3.
 */
package app.selverix.repository;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import io.reactivex.rxjava3.functions.Function;

public final class DaysBetweenMapper implements Function {

    public final LocalDate date;

    public DaysBetweenMapper(LocalDate localDate) {
        this.date = localDate;
    }

    @Override
    public final Object apply(Object obj) {
        LocalDate localDate = this.date;
        LocalDate localDate2 = (LocalDate) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "$date");
        return Integer.valueOf((int) ChronoUnit.DAYS.between(localDate, localDate2));
    }
}
