package jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.shadowing.model

/** The id type of a shadowing training's items, the class the item loaders take. */
typealias ShadowingTraining = lesson.sequence.item.SequenceItemId
