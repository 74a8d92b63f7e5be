/*
 * Declares FeedbackUseCaseHolder as an empty class with no members or constructor parameters.
 */
package app.seldarix.report

class FeedbackUseCaseHolder
