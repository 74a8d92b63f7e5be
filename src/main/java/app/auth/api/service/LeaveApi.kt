/*
 * Retrofit interface that posts any body with an application type query and completes without
 * reading a response body.
 */
package app.auth.api.service

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface LeaveApi {

    @POST("v1/android/leave")
    fun leave(@Body request: Any?, @Query("applicationType") applicationType: String): Completable
}
