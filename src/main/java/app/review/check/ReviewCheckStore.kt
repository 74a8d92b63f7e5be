package app.review.check

/**
 * Lets callers read and write this tutorial state without touching storage.
 */
interface ReviewCheckStore {
    var reviewCheckState: ReviewCheckState
}
