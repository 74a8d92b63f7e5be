/*
 * String-valued identifier for Question, adding nothing to ExerciseItemId.
 */
package lesson.guide.question

import app.exercise.common.ExerciseItemId

class QuestionId(value: String) : ExerciseItemId(value)
