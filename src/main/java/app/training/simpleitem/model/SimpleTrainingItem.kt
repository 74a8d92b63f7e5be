/*
 * Training item record for simple items, pairing its own id with a lecture item id and carrying no
 * sub-items.
 */
package app.training.simpleitem.model

import lecture.item.LectureItemId
import training.item.record.AbstractTrainingItemRecord

class SimpleTrainingItem(
    id: SimpleTrainingItemId,
    trainingItemId: LectureItemId,
) : AbstractTrainingItemRecord<SimpleTrainingItemId, LectureItemId>(id, trainingItemId)
