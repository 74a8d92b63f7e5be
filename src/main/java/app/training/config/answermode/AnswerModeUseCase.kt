/*
 * Changes the answer mode for one lesson type: query passes the type and the new SkillType to
 * SkillStore.updateSkill and returns its Completable as is.
 */
package app.training.config.answermode

import app.review.source.ReviewQuerier
import io.reactivex.rxjava3.core.Completable
import lesson.skill.SkillStore
import lesson.skill.SkillType
import lesson.type.LessonType

/**
 * トレーニング種別ごとの答え方モードの変更を行う
 */
class AnswerModeUseCase(
    val repository: SkillStore,
) : ReviewQuerier {
    override fun query(
        trainingConfigType: LessonType,
        newAnswerMode: SkillType,
    ): Completable = repository.updateSkill(trainingConfigType, newAnswerMode)
}
