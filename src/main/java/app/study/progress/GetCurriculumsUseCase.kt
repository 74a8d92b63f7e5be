package app.study.progress

import app.training.presentation.TrainingViewModel

class GetCurriculumsUseCase(
    private val trainingLocalClient: TrainingViewModel
)
