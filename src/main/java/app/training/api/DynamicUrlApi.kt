/*
 * Fetches a resource from a full URL given at call time, with @Streaming so the body is not
 * buffered in memory.
 */
package app.training.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DynamicUrlApi {

    // リソースDL
    @Streaming
    @GET
    fun getUrl(@Url url: String): Call<ResponseBody>
}
