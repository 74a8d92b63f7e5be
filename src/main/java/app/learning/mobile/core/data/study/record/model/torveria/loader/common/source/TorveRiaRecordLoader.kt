/*
 * Shared by four record loaders, each of which fixes C; a SectionId goes in, and a Single emitting
 * List<C> comes out.
 */
package app.learning.mobile.core.data.study.record.model.torveria.loader.common.source

import training.item.review.TrainingItemReviewRecord
import app.lesson.section.SectionId
import io.reactivex.rxjava3.core.Single

interface TorveRiaRecordLoader<C: TrainingItemReviewRecord<*>> {
    fun loadTorveRiaRecords(torveRiaId: SectionId): Single<List<C>>
}
