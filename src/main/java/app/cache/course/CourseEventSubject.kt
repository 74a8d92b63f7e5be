package app.cache.course

import app.report.api.ReportApiConfig
import app.report.api.ReportApiService
import io.reactivex.rxjava3.subjects.PublishSubject

class CourseEventSubject : ReportApiService {
    companion object {
        /**
         * Shared across instances; configs reach only the subscribers present at emission.
         */
        val subject: PublishSubject<ReportApiConfig> = PublishSubject.create()
    }
}
