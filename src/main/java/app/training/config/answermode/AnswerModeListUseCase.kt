package app.training.config.answermode

import app.review.source.ReviewLoader
import b1.a.i.b.s
import lesson.skill.SkillStore
import lesson.skill.SkillType
import lesson.type.LessonType

/**
 * トレーニング種別ごとの答え方モードを取得する
 */
class AnswerModeListUseCase(
    val repository: SkillStore,
) : ReviewLoader {
    /**
     * Delegates to SkillStore.loadSkills for the given type; the result is returned without
     * mapping.
     */
    override fun load(
        trainingConfigType: LessonType,
    ): s<SkillType> = repository.loadSkills(trainingConfigType)
}
