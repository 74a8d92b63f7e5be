/*
 * Identifier type for writing items, a string-based ExerciseItemId.
 */
package app.exercise.writing.item

import app.exercise.common.ExerciseItemId

class WritingItemId(value: String) : ExerciseItemId(value)
