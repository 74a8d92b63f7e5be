package app.learning.mobile.core.data.study.record.model.torveria.loader.common.source

import training.item.review.TrainingItemReviewRecord
import app.lesson.section.SectionId
import b1.a.i.b.s

/**
 * Shared loader for per-item review records, keyed by the review training's section id.
 */
interface TorveRiaRecordLoader<C: TrainingItemReviewRecord<*>> {
    fun loadTorveRiaRecords(torveRiaId: SectionId): s<List<C>>
}
