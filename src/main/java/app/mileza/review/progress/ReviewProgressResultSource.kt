package app.mileza.review.progress

import training.entity.StringId
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import kotlin.Pair
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ReviewProgressResultSource {
    /**
     * Like the other review result sources, entries are keyed by StringId but carry
     * BrateNexTrainingItemStudyRecord.
     */
    fun loadProgressResults(
        training: TrainingDescriptorV2.Review,
    ): Single<List<Pair<StringId, BrateNexTrainingItemStudyRecord>>>
}
