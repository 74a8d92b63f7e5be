/*
 * Reads and writes the answer mode chosen for each lesson type, keyed by the type's name. Loading
 * returns a Single and saving returns a Completable.
 */
package app.training.answermode

import app.training.pref.answermode.AnswerModePreference
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import lesson.type.LessonType
import lesson.skill.SkillStore
import lesson.skill.SkillType

class AnswerModeRepository(
    @JvmField val preference: AnswerModePreference
) : SkillStore {

    override fun loadSkills(trainingConfigType: LessonType): Single<SkillType> {
        // The value is read as soon as loadSkills is called, not when the Single is subscribed. If
        // nothing is stored, the name Reading is used, and valueOf throws if the stored name
        // matches no constant.
        val name =
            this.preference.preferences.getString(
                "answerModeName" + trainingConfigType.name,
                "Reading"
            )
                ?: throw IllegalArgumentException("Required value was null.")
        return Single.just(SkillType.valueOf(name))
    }

    override fun updateSkill(trainingConfigType: LessonType, newAnswerMode: SkillType): Completable =
        Completable.fromAction(SaveAnswerModeAction(this, trainingConfigType, newAnswerMode))
}
