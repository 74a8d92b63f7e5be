/*
 * Maps recent report statuses to true when the previous day was not reported, and to false when it
 * was.
 */
package app.reminder.expiry;

import io.reactivex.rxjava3.functions.Function;

import app.report.statuses.RecentReportStatuses;

public final class DisabledFilter implements Function {
    public static final DisabledFilter instance = new DisabledFilter();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        return Boolean.valueOf(!((RecentReportStatuses) obj).isReportedPreviousDay());
    }
}
