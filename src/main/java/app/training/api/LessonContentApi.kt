package app.training.api

import app.training.json.ItemListResponse
import app.training.json.ItemWrapper5
import app.training.json.LessonContentWrapper
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Query keys must match the server's names exactly.
 */
interface LessonContentApi {

    // contenthash取得
    //@param lessonId String
    @GET("v1/lesson/content_hash")
    fun getLessonContentHash(@Path("lessonId")lessonId: String): Single<LessonContentWrapper>

    /**
     * Takes a curriculumId and covers every lesson in it in one call, unlike getLessonContentHash,
     * which is keyed by a single lessonId.
     */
    @GET("v1/lesson/content_hashes")
    fun getLessonContentHashes(@Path("curriculumId") curriculumId: String): Single<ItemListResponse>

    // 【contenthash取得】contenthash取得
    @GET("v1/review_lesson/content_hash")
    fun getReviewLessonContentHash(@Path("reviewLessonId")reviewLessonId: String): Single<ItemWrapper5>

    // トレーニング & レビューコンテンツDL
    @Streaming
    @GET("v1/lesson/content")
    fun getLessonContent(@Path("lessonId")lessonId: String): Call<ResponseBody>

    /**
     * Same shape as getLessonContent, but keyed by reviewLessonId instead of lessonId.
     */
    @Streaming
    @GET("v1/review_lesson/content")
    fun getReviewLessonContent(@Path("reviewLessonId")reviewLessonId: String): Call<ResponseBody>

    // 素材DL
    @Streaming
    @GET("v1/static_resource")
    fun getStaticResource(@Path("path")path: String): Call<ResponseBody>
}
