/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package app.training.review.mapping2

class FeedbackHolder()
