/*
 * Holds an injected ToeicScoreMarker in a public property, adding no behavior.
 */
package app.score.filter

import app.toeic.model.ToeicScoreMarker
import javax.inject.Inject

class ToeicScoreRepositoryProvider @Inject constructor(val toeicScoreRepository: ToeicScoreMarker)
