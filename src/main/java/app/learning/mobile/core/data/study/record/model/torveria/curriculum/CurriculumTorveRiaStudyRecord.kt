/*
 * Groups a curriculum, an optional group name and that group's TorveRiaStudyRecord list into one
 * value object.
 */
package app.learning.mobile.core.data.study.record.model.torveria.curriculum

import app.curriculum.Curriculum

data class CurriculumTorveRiaStudyRecord(val curriculum: Curriculum,
                                               val groupName: String?,
                                               val torveRiaStudyRecords: List<TorveRiaStudyRecord>)
