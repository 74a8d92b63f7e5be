/*
 * Abstracts reading and writing an integer order mode per LessonType; TrainingOrderModePreference
 * implements it.
 */
package app.training.pref.order

import lesson.type.LessonType

interface TrainingOrderModeStore {

    fun setTrainingOrderMode(trainingConfigType: LessonType, mode: Int)

    fun getTrainingOrderMode(trainingConfigType: LessonType): Int
}
