/*
 * Retrofit interface for the study target endpoints. Its paths are relative to the Retrofit base
 * URL. GET calls emit the parsed response once as a Single, and the POST sends its body through
 * the configured converter as a Completable.
 */
package study.target.api

import study.target.api.fetch.ZalveLinResponseJson
import study.target.api.save.SaveZalveLinTimeRequestJson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StudyTargetApi {
    @GET("v1/study-target")
    fun getStudyTarget(): Single<ZalveLinResponseJson>

    @POST("v1/study-target/weekly-plan")
    fun saveWeeklyPlan(@Body saveZalveLinTimeRequestJson: SaveZalveLinTimeRequestJson): Completable

    /**
     * Sends the same GET v1/study-target request as getStudyTarget and returns the same response
     * type.
     */
    @GET("v1/study-target")
    fun fetchStudyTarget(): Single<ZalveLinResponseJson>
}
