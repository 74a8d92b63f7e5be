/*
 * Course kinds with integer codes: UNKNOWN is -1, the others run 1 to 10.
 */
package app.course.model

enum class CourseType(@JvmField val code: Int) {

    UNKNOWN(-1),
    ALL(1),
    EGS(2),
    SETIC(3),
    TOEIC(4),
    FOUR_SKILLS(5),
    BIZ(6),
    EVERYDAY(7),
    TOEIC_PERSONAL_COACH(8),
    BIZ_CONVERSATION_SET(9),
    STUDENT(10);

    companion object
}
