/*
 * Wraps a homework course image's string identifier as a typed value object.
 */
package homework.image

import app.room.model.ValueObject

class HomeworkCourseImageId(value: String) : ValueObject<String>(value)
