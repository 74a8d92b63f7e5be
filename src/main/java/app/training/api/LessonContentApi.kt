package app.training.api

import app.training.json.ItemListResponse
import app.training.json.LessonContentWrapper
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Query keys must match the server's names exactly.
 */
interface LessonContentApi {

    // contenthash取得
    //@param lessonId String
    @GET("v1/lesson/content_hash")
    fun getLessonContentsHash(@Query("lessonId") lessonId: String): Single<LessonContentWrapper>

    /**
     * Takes a curriculumId and covers every lesson in it in one call, unlike getLessonContentsHash,
     * which is keyed by a single lessonId.
     */
    @GET("v1/lesson/content_hashes")
    fun getLessonContentsHashes(@Query("curriculumId") curriculumId: String): Single<ItemListResponse>

    // 【contenthash取得】contenthash取得
    @GET("v1/review_lesson/content_hash")
    fun getReviewLessonContentsHash(@Query("reviewLessonId") reviewLessonId: String): Single<LessonContentWrapper>

    // トレーニング & レビューコンテンツDL
    @Streaming
    @GET("v1/lesson/content")
    fun getLessonContentsZip(@Query("lessonId") lessonId: String): Call<ResponseBody>

    /**
     * Same shape as getLessonContentsZip, but keyed by reviewLessonId instead of lessonId.
     */
    @Streaming
    @GET("v1/review_lesson/content")
    fun getReviewLessonContentsZip(@Query("reviewLessonId") reviewLessonId: String): Call<ResponseBody>

    // 素材DL
    @Streaming
    @GET("v1/static_resource")
    fun getStaticResource(@Query("path") path: String): Call<ResponseBody>
}
