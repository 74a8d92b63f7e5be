package lesson.type

/**
 * 学習モード.
 */
enum class LessonType {
    /** 復習. */
    Review,
    /** 通常学習. */
    Normal
}
