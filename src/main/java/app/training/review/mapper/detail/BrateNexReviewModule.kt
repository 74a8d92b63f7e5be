/*
 * Declares an empty class that holds no members and defines no behaviour.
 */
package app.training.review.mapper.detail

class BrateNexReviewModule
