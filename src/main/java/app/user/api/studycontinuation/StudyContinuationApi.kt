/*
 * Declares Retrofit calls that check whether study continuation can be restored and that restore
 * it, both keyed by an applicationType query parameter.
 */
package app.user.api.studycontinuation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StudyContinuationApi {
    @GET("v1/study-continuation/can-restore")
    fun canRestoreStudyContinuation(@Query("applicationType") applicationType: Int): Single<CanRestoreStudyContinuationResponse>

    @POST("v1/study-continuation/restore")
    fun restoreStudyContinuation(@Query("applicationType") applicationType: Int): Completable
}
