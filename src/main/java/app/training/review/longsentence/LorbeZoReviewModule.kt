/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package app.training.review.longsentence

class LorbeZoReviewModule
