/*
 * Declares Retrofit HTTP endpoints for user reports, user textbooks, daily textbook reports and
 * recent report status. Calls that return a payload give an RxJava Single of the JSON type, and
 * writes with no response body give a Completable. The paths are relative, so the base URL comes
 * from the Retrofit instance that builds this interface.
 */
package app.report.api2

import app.training.json.RecentReportStatusesGetResponseJson
import app.training.json.UserTextBookReportsTodayGetResponseJson
import app.training.json.TextBooksRegisterRequestJson
import app.training.json.UserDailyReportCreateRequestJson
import app.training.json.UserDailyReportUpdateRequestJson
import app.training.json.UserReportCreateRequestJson
import app.training.json.UserTextBookDeleteRequestJson
import app.training.json.UserTextBookReportsGetResponseJson
import app.training.json.UserTextBooksGetResponseJson
import app.training.json.UserTextBooksRegisterResponseJson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportApi {

    /**
     * The path fixes page 0, so the caller passes only courseId, and the response type differs
     * from the one getReports returns.
     */
    @GET("v1/user/reports?page=0")
    fun getFirstReportsPage(@Query("courseId") courseId: String): Single<UserTextBookReportsTodayGetResponseJson>

    @GET("v1/user/reports")
    fun getReports(@Query("page") page: Int, @Query("courseId") courseId: String): Single<UserTextBookReportsGetResponseJson>

    @POST("v1/user_textbooks")
    fun addUserTextbook(
            @Body request: TextBooksRegisterRequestJson
    ): Single<UserTextBooksRegisterResponseJson>


    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP annotation
     * with hasBody = true is needed to send the delete request as a body.
     */
    @HTTP(method = "DELETE", path = "v1/user_textbooks", hasBody = true)
    fun deleteUserTextbook(
            @Body request: UserTextBookDeleteRequestJson
    ): Completable

    @GET("v1/user_textbooks")
    fun getUserTextbooks(@Query("courseId") courseId: String): Single<UserTextBooksGetResponseJson>

    @POST("v1/user/reports")
    fun createReport(
            @Body request: UserReportCreateRequestJson
    ): Completable

    @GET("v1/user/reports/status")
    fun getReportStatus(@Query("courseId") courseId: String): Single<RecentReportStatusesGetResponseJson>

    @POST("v1/user/textbooks/reports")
    fun createTextbookReport(
            @Body request: UserDailyReportCreateRequestJson
    ): Completable

    /**
     * The report id fills the {id} path segment, and the update request is sent as the body.
     */
    @PATCH("v1/user/textbooks/reports/{id}")
    fun updateTextbookReport(
            @Path("id") userReportId: String,
            @Body request: UserDailyReportUpdateRequestJson
    ): Completable

    @DELETE("v1/user/textbooks/reports/{id}")
    fun deleteTextbookReport(@Path("id") id: String): Completable
}
