package app.selverix.repository;

import j$.time.DayOfWeek;
import j$.time.LocalDate;

import b1.a.i.d.j;

public final class DayOfWeekPairMapper implements j {

    public final int daysAgo;

    public DayOfWeekPairMapper(int daysAgo) {
        this.daysAgo = daysAgo;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.daysAgo;
        LocalDate localDate = (LocalDate) obj;
        DayOfWeek dayOfWeek = localDate.getDayOfWeek();
        DayOfWeek todayOfWeek = localDate.getDayOfWeek();
        d1.n.c.j.d(todayOfWeek, "today.dayOfWeek");
        d1.n.c.j.e(todayOfWeek, "todayOfWeek");
        // how many weeks back the day lies that is daysAgo days before today
        Integer weeksAgo = (7 - todayOfWeek.getValue() + i) / 7;
        // Weeks start on Monday. For example, on Wednesday (3), daysAgo 2 gives (7 - 3 + 2) / 7 =
        // 0, the current week, and daysAgo 3 gives 1.
        return new d1.c<>(dayOfWeek, weeksAgo);
    }
}
