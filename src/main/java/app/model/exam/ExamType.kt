/*
 * Maps each exam type to a fixed integer code that differs from its ordinal.
 */
package app.model.exam

enum class ExamType(val code: Int) {
    EGS(1),
    TOEIC(3),
    FourSkill(6),
    Biz(7),
    Everyday(8),
    Student(9)
}
