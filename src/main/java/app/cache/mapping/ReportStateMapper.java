package app.cache.mapping;

import app.report.statuses.RecentReportStatuses;
import app.training.json.RecentReportStatusesGetResponse;
import b1.a.i.d.j;
import d1.n.c.Intrinsics;

import java.util.Objects;

public final class ReportStateMapper implements j {
    public final SharedHolder holder;

    @Override
    public final Object apply(Object obj) {
        SharedHolder sharedHolder = this.holder;
        RecentReportStatusesGetResponse recentReportStatusesGetResponse = (RecentReportStatusesGetResponse) obj;
        Objects.requireNonNull(sharedHolder);
        Intrinsics.e(recentReportStatusesGetResponse, "json");
        boolean textBookReported = recentReportStatusesGetResponse.getItem().isTextBookReported();
        boolean dailyReported = recentReportStatusesGetResponse.getItem().isDailyReported();
        // RecentReportStatuses takes dailyReported first, the reverse of the read order above.
        // Swapping them would mix up the two flags.
        return new RecentReportStatuses(dailyReported, textBookReported);
    }

    public ReportStateMapper(SharedHolder sharedHolder) {
        this.holder = sharedHolder;
    }
}
