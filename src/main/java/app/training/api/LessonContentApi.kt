package app.training.api

import app.training.json.ItemListResponse
import app.training.json.ItemWrapper5
import app.training.json.LessonContentWrapper
import b1.a.i.b.s
import f1.m0
import i1.d
import i1.f0.f
import i1.f0.t_2
import i1.f0.w

/**
 * Query keys must match the server's names exactly.
 */
interface LessonContentApi {

    // contenthash取得
    //@param lessonId String
    @f("v1/lesson/content_hash")
    fun getLessonContentHash(@t_2("lessonId")lessonId: String): s<LessonContentWrapper>

    /**
     * Takes a curriculumId and covers every lesson in it in one call, unlike getLessonContentHash,
     * which is keyed by a single lessonId.
     */
    @f("v1/lesson/content_hashes")
    fun getLessonContentHashes(@t_2("curriculumId") curriculumId: String): s<ItemListResponse>

    // 【contenthash取得】contenthash取得
    @f("v1/review_lesson/content_hash")
    fun getReviewLessonContentHash(@t_2("reviewLessonId")reviewLessonId: String): s<ItemWrapper5>

    // トレーニング & レビューコンテンツDL
    @w
    @f("v1/lesson/content")
    fun getLessonContent(@t_2("lessonId")lessonId: String): d<m0>

    /**
     * Same shape as getLessonContent, but keyed by reviewLessonId instead of lessonId.
     */
    @w
    @f("v1/review_lesson/content")
    fun getReviewLessonContent(@t_2("reviewLessonId")reviewLessonId: String): d<m0>

    // 素材DL
    @w
    @f("v1/static_resource")
    fun getStaticResource(@t_2("path")path: String): d<m0>
}
