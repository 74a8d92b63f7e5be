/*
 * Exposes a ResultCache through one public property.
 */
package app.training.result

import app.training.score.cache.ResultCache

class CaldenixTrainingConfigHolder(

    val caldenixTrainingConfigRepository: ResultCache
)
