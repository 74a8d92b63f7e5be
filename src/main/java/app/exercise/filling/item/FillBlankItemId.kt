/*
 * Identifier type for fill-in-the-blank items, a string-based ExerciseItemId.
 */
package app.exercise.filling.item

import app.exercise.common.ExerciseItemId

class FillBlankItemId(value: String) : ExerciseItemId(value)
