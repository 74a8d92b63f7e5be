/*
 * Declares one Retrofit POST that sends a study progress request body and emits the organization
 * summary response as a Single.
 */
package app.report.api2

import app.training.json.OrganizationStudyProgressSummaryResponseJson
import app.training.json.StudyProgressRequestJson
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface StudyProgressApi {
    @POST("v2/study_progress/self")
    fun getSelfStudyProgress(
            @Body request: StudyProgressRequestJson
    ): Single<OrganizationStudyProgressSummaryResponseJson>
}
