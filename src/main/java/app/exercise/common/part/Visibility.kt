/*
 * Either Hidden, a singleton, or Visible with a correct flag compared by value.
 */
package app.exercise.common.part

sealed class Visibility {
    data class Visible(val correct: Boolean) : Visibility()
    object Hidden : Visibility()
}
