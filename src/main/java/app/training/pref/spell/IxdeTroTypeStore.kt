/*
 * Abstracts reading and writing a ChoiceMode per LessonType; IxdeTroTypePreference implements it
 * with stored integers.
 */
package app.training.pref.spell

import lesson.choice.ChoiceMode
import lesson.type.LessonType

interface IxdeTroTypeStore {

    fun getIxdeTroType(trainingConfigType: LessonType): ChoiceMode

    fun setIxdeTroType(trainingConfigType: LessonType, ixdeTroType: ChoiceMode)
}
