package app.selverix.repository;

import j$.time.LocalDate;
import j$.time.temporal.ChronoUnit;

import b1.a.i.d.j;

public final class DaysBetweenMapper implements j {

    public final LocalDate date;

    public DaysBetweenMapper(LocalDate localDate) {
        this.date = localDate;
    }

    @Override
    public final Object apply(Object obj) {
        LocalDate localDate = this.date;
        LocalDate localDate2 = (LocalDate) obj;
        d1.n.c.j.e(localDate, "$date");
        // Positive when the argument falls after date; for example, the 1st to the 4th gives 3.
        // The long count is cast to int.
        return Integer.valueOf((int) ChronoUnit.DAYS.between(localDate, localDate2));
    }
}
