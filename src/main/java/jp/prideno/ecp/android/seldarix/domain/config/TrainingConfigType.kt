package jp.prideno.ecp.android.seldarix.domain.config

/**
 * The training config type (Normal / Review) is the learning mode enum lesson.type.LessonType.
 */
typealias TrainingConfigType = lesson.type.LessonType
