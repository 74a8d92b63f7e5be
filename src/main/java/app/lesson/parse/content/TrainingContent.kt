/*
 * Holds one json model, which subclasses may override because it is open. Declaring T as out makes
 * the type covariant.
 */
package app.lesson.parse.content

abstract class TrainingContent<out T>(open val json: T)
