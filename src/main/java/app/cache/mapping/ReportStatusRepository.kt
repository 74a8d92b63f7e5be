/*
 * Loads recent report statuses on the io scheduler: fetches the current course, turns it into a
 * result through ResultBodyMapper, then into RecentReportStatuses through ReportStateMapper given
 * SharedHolder.
 */
package app.cache.mapping

import app.report.api2.ReportApi
import app.report.statuses.RecentReportStatuses
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ReportStatusRepository(val apiClient: ReportApi,
                             val trainingLocalClient: TrainingViewModel) {

    fun loadRecentReportStatuses(): Single<RecentReportStatuses> =
            trainingLocalClient.getCourse()
                    .flatMap(ResultBodyMapper(this))
                    .map(ReportStateMapper(SharedHolder))
                    .subscribeOn(Schedulers.io())
}
