/*
 * Holds a private training client and declares no operations.
 */
package app.study.progress

import app.training.presentation.TrainingViewModel

class GetTrainingItemsUseCase(
    private val trainingLocalClient: TrainingViewModel
)
