package app.reminder.expiry;

import b1.a.i.d.j;

import app.report.statuses.RecentReportStatuses;

/**
 * True when the previous day was not reported.
 */
public final class DisabledFilter implements j {
    public static final DisabledFilter instance = new DisabledFilter();

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        return Boolean.valueOf(!((RecentReportStatuses) obj).isReportedPreviousDay);
    }
}
