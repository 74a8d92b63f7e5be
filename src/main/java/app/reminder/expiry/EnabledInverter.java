/*
 * Maps recent report statuses to true while the current week is not fully reported, and to false
 * once it is.
 */
package app.reminder.expiry;

import io.reactivex.rxjava3.functions.Function;

import app.report.statuses.RecentReportStatuses;

public final class EnabledInverter implements Function {
    public static final EnabledInverter instance = new EnabledInverter();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        return Boolean.valueOf(!((RecentReportStatuses) obj).isAllReportedCurrentWeek());
    }
}
