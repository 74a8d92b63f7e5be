/*
 * Exposes one stream of sync requests, held in the companion and shared by every instance;
 * subscribers get only requests pushed after they subscribe.
 */
package app.cache.actions

import app.report.sync.ReportSyncRequest
import app.report.sync.ReportSyncTarget
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ReportStream : ReportSyncTarget {

    companion object {
        val publisher: PublishSubject<ReportSyncRequest> = PublishSubject.create()
    }

    fun observeReports(): Observable<ReportSyncRequest> = publisher.subscribeOn(Schedulers.computation())
}
