/*
 * Stored by constant name, so renaming a constant breaks saved values.
 */
package app.review.subitem

enum class SubItemReviewCheckState {
    SHOWN,
    NOT_SHOWN
}
