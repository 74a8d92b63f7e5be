package app.mileza.review.progress

import training.entity.StringId
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import b1.a.i.b.s
import d1.c
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal interface ReviewProgressResultSource {
    /**
     * Like the other review result sources, entries are keyed by StringId but carry
     * BrateNexTrainingItemStudyRecord.
     */
    fun loadProgressResults(
        training: TrainingDescriptorV2.Review,
    ): s<List<c<StringId, BrateNexTrainingItemStudyRecord>>>
}
