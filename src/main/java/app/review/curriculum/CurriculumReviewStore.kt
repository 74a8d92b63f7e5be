/*
 * Combines a read-write state with a clear that discards it rather than setting a value.
 */
package app.review.curriculum

/**
 * 自動追加Reviewがあるよというチュートリアルの表示状態を保存するインターフェース
 */
interface CurriculumReviewStore {
    var curriculumReviewState: CurriculumReviewState
    fun clear()
}
