package jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.shadowing.item

/** The id type of a shadowing training's items, the class the item loaders take. */
typealias TrainingSessionV2Step = lesson.sequence.item.SequenceItemId
