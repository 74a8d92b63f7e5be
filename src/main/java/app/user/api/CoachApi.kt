/*
 * Declares two Retrofit reads for coaching: whether coaching can continue, and the latest TOEIC
 * coach payment.
 */
package app.user.api

import app.training.json.CoachApiContinuableGetResponseJson
import app.training.json.SingleItemWrapper
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface CoachApi {

    @GET("v1/coach_continuable")
    fun isCoachContinuable(): Single<CoachApiContinuableGetResponseJson>

    @GET("v1/latest_toeic_coach_payment")
    fun getLatestToeicCoachPayment(): Single<SingleItemWrapper>
}
