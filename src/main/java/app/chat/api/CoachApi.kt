/*
 * Declares Retrofit reads for the coach list and for one coach's profile, chosen by the coachId
 * query parameter.
 */
package app.chat.api

import app.training.json.CoachListResponse
import app.training.json.ItemWrapper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CoachApi {

    @GET("v1/coach")
    fun getCoaches(): Single<CoachListResponse>

    @GET("v1/coach/profile")
    fun getCoachProfile(
        @Query(value = "coachId") coachId: String
    ): Single<ItemWrapper>

}
