/*
 * Declares the Retrofit endpoints for the account, the privacy policy and TOEIC scores, each
 * returning an RxJava Single for reads or a Completable for writes, with paths relative to the
 * base URL.
 */
package app.user.api

import app.training.json.ExamResultList
import app.training.json.PrivacyPolicyResponseJson
import app.training.json.StudyStatisticsHolder
import app.training.json.ToeicScoreRequest
import app.training.json.UserAgreementPrivacyPolicyRequestJson
import app.training.json.UserProfileResponseJson
import app.user.api.profile.UpdateUserProfileRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApi {
    @GET("v1/account")
    fun getAccount(): Single<StudyStatisticsHolder>

    /**
     * Hits the same endpoint as getAccount but parses the response as the full profile JSON
     * instead.
     */
    @GET("v1/account")
    fun getAccountDetail(): Single<UserProfileResponseJson>

    @POST("v1/account/profile")
    fun updateUserProfile(@Body request: UpdateUserProfileRequest?): Completable

    @GET("v1/privacy_policy")
    fun getPrivacyPolicy(): Single<PrivacyPolicyResponseJson>

    @POST("v1/privacy_policy")
    fun postPrivacyPolicy(@Body request: UserAgreementPrivacyPolicyRequestJson?): Completable

    /**
     * The score to remove is named by the toeicScoreId query parameter, as in updateToeicScore,
     * and not by a path segment.
     */
    @DELETE("v1/toeic_score")
    fun deleteToeicScore(@Query("toeicScoreId") examResultId: String?): Completable

    @PUT("v1/toeic_score")
    fun updateToeicScore(
        @Query("toeicScoreId") examResultId: String?,
        @Body request: ToeicScoreRequest?
    ): Completable

    @POST("v1/toeic_score")
    fun postToeicScore(@Body request: ToeicScoreRequest?): Completable

    @GET("v1/toeic_score")
    fun getToeicScores(): Single<ExamResultList>
}
