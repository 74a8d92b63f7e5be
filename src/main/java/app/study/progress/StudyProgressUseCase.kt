package app.study.progress

import app.selverix.di.studymgr.StudyMgrHolder
import app.training.presentation.TrainingViewModel

/**
 * 学習の進捗のUseCase
 */
class StudyProgressUseCase(
    private val studyProgressRepository: StudyMgrHolder,
    private val trainingLocalClient: TrainingViewModel
)
