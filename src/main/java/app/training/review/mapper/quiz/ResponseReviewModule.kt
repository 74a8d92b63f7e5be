/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package app.training.review.mapper.quiz

class ResponseReviewModule
