/*
 * Reads the answer mode for a lesson type by passing the type straight to SkillStore.loadSkills
 * and returning that Single unchanged.
 */
package app.training.config.answermode

import app.review.source.ReviewLoader
import io.reactivex.rxjava3.core.Single
import lesson.skill.SkillStore
import lesson.skill.SkillType
import lesson.type.LessonType

/**
 * トレーニング種別ごとの答え方モードを取得する
 */
class AnswerModeListUseCase(
    val repository: SkillStore,
) : ReviewLoader {
    override fun load(
        trainingConfigType: LessonType,
    ): Single<SkillType> = repository.loadSkills(trainingConfigType)
}
