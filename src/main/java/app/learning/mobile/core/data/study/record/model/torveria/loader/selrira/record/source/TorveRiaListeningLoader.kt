package app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.record.source

import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader

/**
 * Record loader for short-sentence blank review records; it adds no members to
 * TorveRiaRecordLoader.
 */
interface TorveRiaListeningLoader: TorveRiaRecordLoader<SelriRaBlankTrainingItemStudyRecord> {
}
