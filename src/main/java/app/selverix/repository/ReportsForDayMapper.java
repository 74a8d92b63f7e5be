package app.selverix.repository;

import j$.time.DayOfWeek;

import b1.a.i.d.j;

public final class ReportsForDayMapper implements j {

    public final SelveRixRepository selveRixRepository;

    public ReportsForDayMapper(SelveRixRepository selveRixRepository) {
        this.selveRixRepository = selveRixRepository;
    }

    @Override
    public final Object apply(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        d1.c pair = (d1.c) obj;
        d1.n.c.j.e(selveRixRepository, "this$0");
        DayOfWeek dayOfWeek = (DayOfWeek) pair.f;
        // Keeps the weekday next to the report fetched for week offset pair.g, so that the next
        // step can pick out that day.
        return selveRixRepository.findByWeeksAgo2(((Number) pair.g).intValue()).v(report -> new d1.c<>(dayOfWeek, report));
    }
}
