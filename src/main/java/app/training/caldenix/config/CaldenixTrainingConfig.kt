/*
 * Holds the single flag that switches caldenix training into manner mode.
 */
package app.training.caldenix.config

data class CaldenixTrainingConfig(
  val isMannerMode: Boolean
)
