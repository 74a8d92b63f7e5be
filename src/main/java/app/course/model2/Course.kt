/*
 * Declares a course entity identified by CourseId, with no stored fields.
 */
package app.course.model2

import app.room.model.EntityId

class Course(
    id: CourseId,
    name: String
) : EntityId<CourseId>(
    id
)
