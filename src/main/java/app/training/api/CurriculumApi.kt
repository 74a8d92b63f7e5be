package app.training.api

import app.training.json.CurriculumCategoryResponse
import app.training.json.CurriculumWithCategorySeqResponseJson
import b1.a.i.b.s
import i1.f0.f
import i1.f0.t_2

/**
 * Both calls are keyed by courseId; categories and the curriculum are fetched by separate
 * requests.
 */
interface CurriculumApi {

    // カリキュラムカテゴリリスト
    @f("v1/curriculum_category")
    fun getCurriculumCategories(@t_2("courseId") courseId: String): s<CurriculumCategoryResponse>

    // カリキュラム
    @f("v1/curriculum")
    fun getCurriculum(@t_2("courseId") courseId: String): s<CurriculumWithCategorySeqResponseJson>
}
