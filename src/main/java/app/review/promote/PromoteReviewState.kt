/*
 * Stored by constant name, which PromoteReviewPreference reads back with valueOf.
 */
package app.review.promote

/**
 * アプリのレビューを推奨ダイアログを表示するか否か
 */
enum class PromoteReviewState {
    SHOW,
    NEVER_AGAIN
}
