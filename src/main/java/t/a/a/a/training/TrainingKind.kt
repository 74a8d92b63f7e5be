/*
 * Names two training kinds; ordinals follow declaration order, Lesson 0, ReviewLesson 1.
 */
package t.a.a.a.training

enum class TrainingKind { Lesson, ReviewLesson }
