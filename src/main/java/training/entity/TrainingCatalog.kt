/*
 * Loads training items as RxJava Singles: the items for a training descriptor, or one item for an
 * item descriptor.
 */
package training.entity

import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

/**
 * トレーニング項目を取得する。
 */
interface TrainingCatalog {
    fun loadItems(trainingDescriptor: TrainingDescriptorV2): Single<List<IdentifiedEntity<*>>>
    /**
     * Results are typed only as IdentifiedEntity with a star type, so callers must narrow them to
     * the concrete item class.
     */
    fun loadItem(item: TrainingItemDescriptor<*>): Single<IdentifiedEntity<*>>
}
