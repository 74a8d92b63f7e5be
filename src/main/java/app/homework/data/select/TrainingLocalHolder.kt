/*
 * Holds one TrainingViewModel, exposed as the read-only property trainingLocalClient.
 */
package app.homework.data.select

import app.training.presentation.TrainingViewModel

class TrainingLocalHolder(
    val trainingLocalClient: TrainingViewModel
)
