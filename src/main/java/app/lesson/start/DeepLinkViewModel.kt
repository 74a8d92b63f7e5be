/*
 * Holds the curriculum, lesson and training IDs that the presenter reads for its access check and
 * training lookup.
 */
package app.lesson.start

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingId
import app.ui.base2.BaseScreenHelper

data class DeepLinkViewModel(
        val curriculumId: CurriculumId,
        val lessonId: LessonId,
        val trainingId: TrainingId
) : BaseScreenHelper()
