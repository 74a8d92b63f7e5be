package app.application

import app.model.exam.AppFlavor
import app.model.exam.ExamType

/**
 * The application type the servers take is the exam type: same entries, and its identifier is the
 * exam type's code (TOEIC is 3).
 */
typealias ApplicationType = ExamType

val ExamType.identifier: Int
    get() = code

fun AppFlavor.toApplicationType(): ApplicationType = when (this) {
    AppFlavor.TOEIC -> ApplicationType.TOEIC
    AppFlavor.FourSkills -> ApplicationType.FourSkill
    AppFlavor.Biz -> ApplicationType.Biz
    AppFlavor.Everyday -> ApplicationType.Everyday
    AppFlavor.Student -> ApplicationType.Student
}
