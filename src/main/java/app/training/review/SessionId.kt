/*
 * Lets review code name TrainingSessionId by a shorter alias.
 */
package app.training.review

typealias SessionId = app.training.session.TrainingSessionId
