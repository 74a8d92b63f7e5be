/*
 * Typed String wrapper for lesson ids, used by ContentHash and LessonContent.
 */
package t.a.a.a.training.content

import app.room.model.ValueObject

class LessonId(value: String) : ValueObject<String>(value)
