package app.toeic.usecase

import app.toeic.model.ToeicScoreMarker
import javax.inject.Inject

/**
 * ScoreResultUseCase declares no methods, so this body needs no overrides.
 */
class ToeicScoreUseCaseImpl @Inject constructor(val toeicScoreRepository: ToeicScoreMarker) : ScoreResultUseCase {


}
