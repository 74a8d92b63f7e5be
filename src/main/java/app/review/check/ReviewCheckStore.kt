/*
 * load and save only wrap reviewCheckState, so implementers supply just the property.
 */
package app.review.check

interface ReviewCheckStore {
    var reviewCheckState: ReviewCheckState
    fun load(): ReviewCheckState = reviewCheckState
    fun save(state: ReviewCheckState) { reviewCheckState = state }
}
