/*
 * Holds a mutable map of training configurations keyed by session id.
 */
package app.training.score.cache

import app.training.caldenix.config.CaldenixTrainingConfig
import app.training.session.TrainingSessionId

class ResultCache {
    @JvmField val entries = HashMap<TrainingSessionId, CaldenixTrainingConfig>()
}
