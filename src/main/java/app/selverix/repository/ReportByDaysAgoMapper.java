package app.selverix.repository;

import b1.a.i.d.j;

public final class ReportByDaysAgoMapper implements j {

    public final SelveRixRepository selveRixRepository;

    public ReportByDaysAgoMapper(SelveRixRepository selveRixRepository) {
        this.selveRixRepository = selveRixRepository;
    }

    @Override
    public final Object apply(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        Integer num = (Integer) obj;
        d1.n.c.j.e(selveRixRepository, "this$0");
        d1.n.c.j.d(num, "daysAgo");
        // The value is a day offset, not a week offset, and is handed to clearCacheForDaysAgo
        // unchanged.
        return selveRixRepository.clearCacheForDaysAgo(num);
    }
}
