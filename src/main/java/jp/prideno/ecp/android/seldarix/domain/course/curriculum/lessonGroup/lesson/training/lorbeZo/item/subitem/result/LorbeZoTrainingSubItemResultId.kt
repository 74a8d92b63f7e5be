package jp.prideno.ecp.android.seldarix.domain.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result

import training.subitem.record.TrainingSubItemStringId

/**
 * String-backed id of one answered LorbeZo sub-item result.
 */
class LorbeZoTrainingSubItemResultId(value: String) : TrainingSubItemStringId(value)
