/*
 * A single read-write state, which PromoteReviewPreference keeps in shared preferences.
 */
package app.review.promote

interface PromoteReviewStore {
    var promoteReviewState: PromoteReviewState
}
