/*
 * Declares one Retrofit POST that sends a caller-built raw RequestBody and decodes the reply as
 * SpeechToTextResponseJson.
 */
package app.training.api2

import app.training.json.SpeechToTextResponseJson as SpeechToTextResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SpeechToTextApi {

    @POST("v1/speechToText")
    fun postSpeechToText(@Body body: RequestBody): Single<SpeechToTextResponse>


}
