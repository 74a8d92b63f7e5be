/*
 * Function that maps a recent report status response into RecentReportStatuses by reading two
 * flags from the response's item. The holder is only checked for null and plays no other part in
 * the result.
 */
package app.cache.mapping;

import app.report.statuses.RecentReportStatuses;
import app.training.json.RecentReportStatusesGetResponseJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ReportStateMapper implements Function<RecentReportStatusesGetResponseJson, RecentReportStatuses> {
    public final SharedHolder holder;

    @Override
    public final RecentReportStatuses apply(RecentReportStatusesGetResponseJson obj) {
        SharedHolder sharedHolder = this.holder;
        RecentReportStatusesGetResponseJson recentReportStatusesGetResponse = obj;
        Objects.requireNonNull(sharedHolder);
        Intrinsics.checkNotNullParameter(recentReportStatusesGetResponse, "json");
        boolean textBookReported = recentReportStatusesGetResponse.getItem().isReportedPreviousDay();
        boolean dailyReported = recentReportStatusesGetResponse.getItem().isAllReportedCurrentWeek();
        // Argument order matters: isAllReportedCurrentWeek fills the first constructor position
        // and isReportedPreviousDay fills the second, so swapping the two would mix up the
        // statuses.
        return new RecentReportStatuses(dailyReported, textBookReported);
    }

    public ReportStateMapper(SharedHolder sharedHolder) {
        this.holder = sharedHolder;
    }
}
