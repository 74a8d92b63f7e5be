/*
 * Base for exercise item identifiers, each held as a string through StringId.
 */
package app.exercise.common

import training.entity.StringId

abstract class ExerciseItemId(value: String) : StringId(value)
