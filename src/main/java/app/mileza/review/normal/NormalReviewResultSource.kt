package app.mileza.review.normal

import training.entity.StringId
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import kotlin.Pair
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface NormalReviewResultSource {
    /**
     * Entries combine a StringId with a LorbeZoTrainingItemStudyRecord; no SessionId is
     * needed to load them.
     */
    fun loadReviewResults(
        training: TrainingDescriptorV2.Review,
    ): Single<List<Pair<StringId, LorbeZoTrainingItemStudyRecord>>>
}
