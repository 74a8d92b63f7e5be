/*
 * A single read-write state, which SubItemReviewCheckPreference keeps in shared preferences.
 */
package app.review.subitem

interface SubItemReviewCheckStore {
    var subItemReviewCheckState: SubItemReviewCheckState
}
