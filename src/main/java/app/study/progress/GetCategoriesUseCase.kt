package app.study.progress

import app.training.presentation.TrainingViewModel

class GetCategoriesUseCase(
    private val trainingLocalClient: TrainingViewModel
)
