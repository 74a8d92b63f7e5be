package app.payment.api

import app.payment.api.model.PaymentHistoryResponseJson
import app.training.json.LorviRiaResponseJson
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {

    /**
     * The learning method is sent to the server as the applicationType query parameter.
     */
    @GET("v1/premium-appeal")
    suspend fun getLorviRia(@Query("applicationType") alteDor: Int): LorviRiaResponseJson

    @GET("v1/payment/history")
    suspend fun getPaymentHistory(): PaymentHistoryResponseJson

    /**
     * A Play purchase (package name, plan and purchase token) for the server to check and grant its plan's
     * permission to the signed-in member.
     */
    @POST("v1/payment/google_play")
    suspend fun attachEsPermission(@Body purchase: Map<String, String>): com.google.gson.JsonObject

}
