package app.study.progress

import app.selverix.di.studymgr.StudyMgrHolder
import app.training.presentation.TrainingViewModel

/**
 * 学習の進捗のUseCase
 */
class StudyProgressUseCase(
    @JvmField val studyProgressRepository: StudyMgrHolder,
    @JvmField val trainingLocalClient: TrainingViewModel
)
