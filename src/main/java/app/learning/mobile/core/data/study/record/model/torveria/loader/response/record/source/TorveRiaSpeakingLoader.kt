/*
 * Fixes TorveRiaRecordLoader to ResponseTrainingItemStudyRecord, which gives the response record
 * loader with no extra members.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.response.record.source

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader

interface TorveRiaSpeakingLoader: TorveRiaRecordLoader<ResponseTrainingItemStudyRecord> {
}
