/*
 * Declares the Retrofit endpoints for starring and unstarring a chat message, reading a channel's
 * starred item and uploading an image as a multipart part; the star writes complete without a
 * response body.
 */
package app.chat.api

import app.chat.api.request.DeleteStarRequest
import app.chat.api.request.PutStarRequest
import app.training.json.ChatShowStarredResponseItem
import app.training.json.ItemHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PUT
import retrofit2.http.Query

interface ChatApi {

    @PUT("v1/chat/user/star")
    fun putStar(
        @Body request: PutStarRequest
    ): Completable

    /**
     * Uses the generic HTTP annotation because Retrofit's DELETE annotation does not allow a
     * request body, and the message id travels in the body.
     */
    @HTTP(method = "DELETE", path = "v1/chat/user/star", hasBody = true)
    fun deleteStar(
        @Body request: DeleteStarRequest
    ): Completable

    @GET("v1/chat/user/star")
    fun getStar(
        @Query(value = "channelId") channelId: String
    ): Single<ChatShowStarredResponseItem>

    @Multipart
    @POST("v1/image")
    fun uploadImage(
        @Part photo: MultipartBody.Part
    ): Single<ItemHolder>

}
