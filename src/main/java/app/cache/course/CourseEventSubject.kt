/*
 * Implements ReportApiService over one companion-held subject shared by every instance: publish
 * pushes a fresh ReportApiConfig into it, and observe hands out the subject itself.
 */
package app.cache.course

import app.report.api.ReportApiConfig
import app.report.api.ReportApiService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class CourseEventSubject : ReportApiService {
    override fun observe(): Observable<ReportApiConfig> = subject

    /**
     * Lazy: it emits only when subscribed, and observers that subscribe later miss it.
     */
    override fun publish(): Completable =
        Completable.create {
            subject.onNext(ReportApiConfig())
            it.onComplete()
        }
            .subscribeOn(Schedulers.computation())

    companion object {
        val subject: PublishSubject<ReportApiConfig> = PublishSubject.create()
    }
}
