/*
 * Saved by constant name, so renaming or removing a constant breaks stored values.
 */
package app.review.curriculum

/**
 * 自動追加Reviewがあるよというチュートリアルの表示状態
 */
enum class CurriculumReviewState {
    NOT_SHOWN,
    SHOWN_FIRST,
    SHOWN_REVIEW_ADDED
}
