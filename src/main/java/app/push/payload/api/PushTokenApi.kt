/*
 * Retrofit endpoint that POSTs a TrainingItemWrapper body to v1/user/push_token, completing or
 * erroring with the request.
 */
package app.push.payload.api

import app.training.json.TrainingItemWrapper
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PushTokenApi {

    @POST("v1/user/push_token")
    fun registerPushToken(@Body wrapper: TrainingItemWrapper): Completable
}
