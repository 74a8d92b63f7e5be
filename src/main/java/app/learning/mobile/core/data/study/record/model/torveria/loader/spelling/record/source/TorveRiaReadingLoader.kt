/*
 * Fixes TorveRiaRecordLoader to SpellingTrainingItemStudyRecord; it is the record loader paired
 * with TorveRiaReadingResultLoader in the spelling package.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.record.source

import app.training.spelling.record.SpellingTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader

interface TorveRiaReadingLoader: TorveRiaRecordLoader<SpellingTrainingItemStudyRecord> {
}
