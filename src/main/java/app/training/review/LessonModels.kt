/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.training.review

class LessonModels
