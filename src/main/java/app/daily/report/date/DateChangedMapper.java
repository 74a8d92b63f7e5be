package app.daily.report.date;

import b1.a.i.b.r;
import b1.a.i.d.j;
import b1.a.i.e.e.a.h;

import java.util.Objects;

import app.cache.course.CourseEventSubject;
import app.cache.course.PublishDateChangedEventAction;
import app.cache.course.TodayRepository;
import app.selverix.repository.ClearWeekCacheAction;
import app.selverix.repository.SelveRixRepository;

/**
 * Turns a date-changed flag into the work run on a date change; the owner supplies the
 * repositories and the event service.
 */
public final class DateChangedMapper implements j {
    public final DateChangeRefresher owner;

    /**
     * True clears the learning-log week cache and today's cache, then publishes the date-changed
     * event. False does none of these.
     */
    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        DateChangeRefresher dateChangeRefresher = this.owner;
        Boolean bool = (Boolean) obj;
        d1.n.c.j.e(dateChangeRefresher, "this$0");
        d1.n.c.j.d(bool, "dateChanged");
        b1.a.i.b.a result;
        if (bool) {
            // Drop the expiry cache, clear today's data, then announce the date change
            SelveRixRepository selveRixRepository = (SelveRixRepository) dateChangeRefresher.dailyReportRepository;
            // A null repository throws NullPointerException now, while the chain is built, not
            // later when it runs.
            Objects.requireNonNull(selveRixRepository);
            ClearWeekCacheAction clearAction = new ClearWeekCacheAction(selveRixRepository);
            b1.a.i.b.a clearCache = new b1.a.i.e.e.a.d(clearAction);
            r computation = b1.a.i.k.a.b_4;
            b1.a.i.b.a clearCacheOnComputation = clearCache.v(computation);
            d1.n.c.j.d(clearCacheOnComputation,
                    "create {\n            expiresCache.clear()\n            it.onComplete()\n        }\n            .subscribeOn(Schedulers.computation())");
            b1.a.i.b.a clearAll = clearCacheOnComputation.d(((TodayRepository) dateChangeRefresher.todayRepository).clearCache());
            Objects.requireNonNull((CourseEventSubject) dateChangeRefresher.publishDateChangedEventService);
            PublishDateChangedEventAction publishAction = PublishDateChangedEventAction.instance;
            b1.a.i.b.a publish = new b1.a.i.e.e.a.d(publishAction).v(computation);
            d1.n.c.j.d(publish,
                    "create {\n            publisher.onNext(DateChangedEvent())\n            it.onComplete()\n        }\n            .subscribeOn(Schedulers.computation())");
            result = clearAll.d(publish);
        } else {
            // No date change, so nothing is cleared and no event is published.
            result = h.f;
        }
        return result;
    }

    public DateChangedMapper(DateChangeRefresher owner) {
        this.owner = owner;
    }
}
