package app.selverix.repository;

import app.cache.RequestCache;
import app.course.model2.Course;
import app.course.model2.CourseId;
import app.report.WeeklyReport;
import app.room.model.EntityId;

import b1.a.i.d.j;

public final class ReportRequestFunction implements j {

    public final SelveRixRepository selveRixRepository;
    public final int weeksAgo;

    public ReportRequestFunction(SelveRixRepository selveRixRepository, int i) {
        this.selveRixRepository = selveRixRepository;
        this.weeksAgo = i;
    }

    @Override
    public final Object apply(Object obj) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        int i = this.weeksAgo;
        EntityId entityId = (Course) obj;
        d1.n.c.j.e(selveRixRepository, "this$0");
        String rawValue = ((CourseId) entityId.id).rawValue;
        b1.a.i.l.e apiRequest = new b1.a.i.l.e<>();
        RequestCache<Integer, WeeklyReport> requestCache = selveRixRepository.weeklyReportCache;
        Integer key = Integer.valueOf(i);
        d1.n.c.j.d(apiRequest, "apiRequest");
        // The pending request is stored under the week key before the API chain is started, and
        // that same object is returned to the caller.
        requestCache.put(key, apiRequest);
        // The API takes the offset negated, so weeksAgo 1 is sent as -1. CacheStoreConsumer caches
        // the mapped report, and CacheRemoveAction drops the pending entry.
        selveRixRepository.apiClient.getReports(-i, rawValue).v(new ReportResponseMapper(WeeklyReportMapper.INSTANCE)).m(new CacheStoreConsumer(selveRixRepository, i)).j(new CacheRemoveAction(selveRixRepository, i)).B(b1.a.i.k.a.c).d(apiRequest);
        return apiRequest;
    }
}
