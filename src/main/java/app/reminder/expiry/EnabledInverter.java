package app.reminder.expiry;

import b1.a.i.d.j;

import app.report.statuses.RecentReportStatuses;

/**
 * True unless every day of the current week has been reported.
 */
public final class EnabledInverter implements j {
    public static final EnabledInverter instance = new EnabledInverter();

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        return Boolean.valueOf(!((RecentReportStatuses) obj).isAllReportedCurrentWeek);
    }
}
