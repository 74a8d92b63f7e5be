package app.cache.mapping;

import app.report.statuses.RecentReportStatuses;
import app.training.json.RecentReportStatusesGetResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ReportStateMapper implements Function {
    public final SharedHolder holder;

    @Override
    public final Object apply(Object obj) {
        SharedHolder sharedHolder = this.holder;
        RecentReportStatusesGetResponse recentReportStatusesGetResponse = (RecentReportStatusesGetResponse) obj;
        Objects.requireNonNull(sharedHolder);
        Intrinsics.checkNotNullParameter(recentReportStatusesGetResponse, "json");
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
