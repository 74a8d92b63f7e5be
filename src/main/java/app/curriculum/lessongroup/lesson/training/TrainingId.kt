/*
 * Typed string ID wrapping one training's raw value.
 */
package app.curriculum.lessongroup.lesson.training

import app.room.model.ValueObject

class TrainingId(value: String) : ValueObject<String>(value)
