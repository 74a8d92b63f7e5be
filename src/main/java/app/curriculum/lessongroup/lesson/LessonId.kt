/*
 * Typed string ID for a lesson, as used by repository lookups.
 */
package app.curriculum.lessongroup.lesson

import app.room.model.ValueObject

class LessonId(value: String) : ValueObject<String>(value)
