package app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoice
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoiceId
import training.item.record.AbstractTrainingItemRecord

/**
 * Represents training item result.
 */
class BrateNexTrainingItemResult(
    id: BrateNexTrainingItemId,
    trainingItemId: BrateNexId,
    val selectedChoiceId: PhotoChoiceId,
    val soundPath: String,
    val picturePath: String,
    val choices: List<PhotoChoice>,
    val caption: String?,
    val shuffled: Boolean
) : AbstractTrainingItemRecord<BrateNexTrainingItemId, BrateNexId>(id, trainingItemId)
