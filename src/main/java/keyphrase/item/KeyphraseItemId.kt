/*
 * Gives keyphrase items their own id type, passing the string to ExerciseItemId.
 */
package keyphrase.item

import app.exercise.common.ExerciseItemId

class KeyphraseItemId(value: String) : ExerciseItemId(value)
