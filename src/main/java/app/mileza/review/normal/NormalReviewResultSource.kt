package app.mileza.review.normal

import training.entity.StringId
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import b1.a.i.b.s
import d1.c
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal interface NormalReviewResultSource {
    /**
     * Entries combine a StringId with a LorbeZoTrainingItemStudyRecord; no SessionId is
     * needed to load them.
     */
    fun loadReviewResults(
        training: TrainingDescriptorV2.Review,
    ): s<List<c<StringId, LorbeZoTrainingItemStudyRecord>>>
}
