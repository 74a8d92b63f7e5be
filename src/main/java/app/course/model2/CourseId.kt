/*
 * Wraps a string value as the typed identifier of a course.
 */
package app.course.model2

import app.room.model.ValueObject

class CourseId(
    value: String
) : ValueObject<String>(
    value
)
