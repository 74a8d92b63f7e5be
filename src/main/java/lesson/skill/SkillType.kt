/*
 * Two skills; SkillStore loads and updates one per lesson type.
 */
package lesson.skill

enum class SkillType {
    Reading, Listening
}
