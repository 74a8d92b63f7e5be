package app.training.navigation

import app.training.presentation.TrainingViewModel

/**
 * Plain holder exposing a TrainingViewModel as the local training client.
 */
class TrainingLocalHolder(
  val trainingLocalClient: TrainingViewModel
)
