/*
 * Holds an injected ToeicScoreMarker in a public property, with no logic.
 */
package app.score.filter

import app.toeic.model.ToeicScoreMarker
import javax.inject.Inject

class ToeicScoreRepositoryHolder @Inject constructor(val toeicScoreRepository: ToeicScoreMarker)
