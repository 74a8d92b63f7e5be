/*
 * Stored by constant name, so renaming a constant breaks saved values.
 */
package app.review.check

enum class ReviewCheckState {
    SHOWN,
    NOT_SHOWN
}
