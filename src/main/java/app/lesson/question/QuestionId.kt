/*
 * Typed id for questions; ExerciseItemId holds the raw string.
 */
package app.lesson.question

import app.exercise.common.ExerciseItemId

class QuestionId(value: String) : ExerciseItemId(value)
