package app.daily.report.date;

import b1.a.i.d.j;

import j$.time.LocalDate;

/**
 * Emits true only when the two dates in the pair differ.
 */
public final class DateChangeFilter implements j {
    public static final DateChangeFilter instance = new DateChangeFilter();

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        d1.c pair = (d1.c) obj;
        return Boolean.valueOf(!d1.n.c.j.a((LocalDate) pair.f, (LocalDate) pair.g));
    }
}
