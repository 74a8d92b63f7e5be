/*
 * An empty class with no state and no behavior.
 */
package app.training.feedback4

class FeedbackHolder {
}
