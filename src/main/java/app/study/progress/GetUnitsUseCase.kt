/*
 * Keeps a private training client and declares no methods.
 */
package app.study.progress

import app.training.presentation.TrainingViewModel

class GetUnitsUseCase(
    private val trainingLocalClient: TrainingViewModel
)
