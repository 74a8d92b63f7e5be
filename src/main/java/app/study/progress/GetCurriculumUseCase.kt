package app.study.progress

import app.training.presentation.TrainingViewModel

class GetCurriculumUseCase(
    private val trainingLocalClient: TrainingViewModel
)
