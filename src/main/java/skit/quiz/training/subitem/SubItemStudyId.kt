/*
 * Sub-item study identifier built on the shared string id type for sub-item records.
 */
package skit.quiz.training.subitem

import training.subitem.record.TrainingSubItemStringId

class SubItemStudyId(
    value: String
) : TrainingSubItemStringId(value)
