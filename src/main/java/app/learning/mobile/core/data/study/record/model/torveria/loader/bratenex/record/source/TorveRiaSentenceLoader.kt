/*
 * Fixes the generic TorveRiaRecordLoader to BrateNexTrainingItemStudyRecord, so
 * loadTorveRiaRecords emits those records for a SectionId.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.record.source

import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader

interface TorveRiaSentenceLoader: TorveRiaRecordLoader<BrateNexTrainingItemStudyRecord> {
}
