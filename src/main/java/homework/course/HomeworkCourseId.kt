/*
 * Wraps a homework course's string identifier as a typed value object.
 */
package homework.course

import app.room.model.ValueObject

class HomeworkCourseId(value: String) : ValueObject<String>(value)
