/*
 * Pairs a curriculum with a training value of any type and supports destructuring and value
 * equality over both.
 */
package app.training.start

import app.curriculum.Curriculum

/**
 * Because T is declared out, a start that holds a subtype can be used where a supertype start is
 * expected.
 */
class TrainingStart<out T>(
  val curriculum: Curriculum,
  val training: T
) {

  operator fun component1(): Curriculum = curriculum

  operator fun component2(): T = training

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrainingStart<*>) return false

    if (curriculum != other.curriculum) return false
    if (training != other.training) return false

    return true
  }

  override fun hashCode(): Int {
    var result = curriculum.hashCode()
    // When T is nullable and training is null, it adds 0 to the hash.
    result = 31 * result + (training?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "TrainingStart(curriculum=$curriculum, training=$training)"
  }
}
