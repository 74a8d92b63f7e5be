/*
 * Retrofit endpoints for a course's curriculum. Both are GET requests keyed by a courseId query
 * parameter and return RxJava Singles that emit one parsed response or an error.
 */
package app.training.api

import app.training.json.CurriculumCategoryResponse
import app.training.json.CurriculumWithCategorySeqResponseJson
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CurriculumApi {

    // カリキュラムカテゴリリスト
    @GET("v1/curriculum_category")
    fun getCurriculumCategories(@Query("courseId") courseId: String): Single<CurriculumCategoryResponse>

    // カリキュラム
    @GET("v1/curriculum")
    fun getCurriculum(@Query("courseId") courseId: String): Single<CurriculumWithCategorySeqResponseJson>
}
