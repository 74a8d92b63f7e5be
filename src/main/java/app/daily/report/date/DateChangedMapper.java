/*
 * Turns a date-changed flag into the Completable to run. On true, it clears the week cache and
 * today's cache, then publishes a date-changed event; on false, it returns an empty Completable.
 * The owning refresher supplies the repositories and the event service, and apply reads them on
 * each call. Nothing runs until the returned Completable is subscribed.
 */
package app.daily.report.date;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.util.Objects;

import app.cache.course.CourseEventSubject;
import app.cache.course.PublishDateChangedEventAction;
import app.cache.course.TodayRepository;
import app.selverix.repository.ClearWeekCacheAction;
import app.selverix.repository.SelveRixRepository;

public final class DateChangedMapper implements Function {
    public final DateChangeRefresher owner;

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        DateChangeRefresher dateChangeRefresher = this.owner;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateChangeRefresher, "this$0");
        // A null flag throws NullPointerException here rather than failing later at the unboxing
        // in the if.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "dateChanged");
        io.reactivex.rxjava3.core.Completable result;
        if (bool) {
            // Drop the expiry cache, clear today's data, then announce the date change
            SelveRixRepository selveRixRepository = (SelveRixRepository) dateChangeRefresher.dailyReportRepository;
            Objects.requireNonNull(selveRixRepository);
            ClearWeekCacheAction clearAction = new ClearWeekCacheAction(selveRixRepository);
            io.reactivex.rxjava3.core.Completable clearCache = new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(clearAction);
            Scheduler computation = io.reactivex.rxjava3.schedulers.Schedulers.computation();
            // subscribeOn moves the cache clearing onto the computation pool when subscribed, off
            // the subscriber's thread.
            io.reactivex.rxjava3.core.Completable clearCacheOnComputation = clearCache.subscribeOn(computation);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clearCacheOnComputation,
                    "create {\n            expiresCache.clear()\n            it.onComplete()\n        }\n            .subscribeOn(Schedulers.computation())");
            // andThen starts clearing today's cache only after the week cache clear completes; an
            // error in the first step skips the rest.
            io.reactivex.rxjava3.core.Completable clearAll = clearCacheOnComputation.andThen(((TodayRepository) dateChangeRefresher.todayRepository).clearCache());
            Objects.requireNonNull((CourseEventSubject) dateChangeRefresher.publishDateChangedEventService);
            PublishDateChangedEventAction publishAction = PublishDateChangedEventAction.instance;
            io.reactivex.rxjava3.core.Completable publish = new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(publishAction).subscribeOn(computation);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(publish,
                    "create {\n            publisher.onNext(DateChangedEvent())\n            it.onComplete()\n        }\n            .subscribeOn(Schedulers.computation())");
            // The event is published last, so listeners hear of the date change only after both
            // caches are empty; if either clear fails, no event is sent.
            result = clearAll.andThen(publish);
        } else {
            // An unchanged date yields a Completable that completes at once without touching any
            // repository.
            result = CompletableEmpty.INSTANCE;
        }
        return result;
    }

    public DateChangedMapper(DateChangeRefresher owner) {
        this.owner = owner;
    }
}
