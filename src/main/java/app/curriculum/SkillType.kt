/*
 * Skill categories a curriculum covers, each carrying its display label.
 */
package app.curriculum

enum class SkillType(val label: String) {
    Listening("リスニング"),
    Speaking("スピーキング"),
    Writing("ライティング"),
    Reading("リーディング"),
    Unknown("");

    companion object
}
