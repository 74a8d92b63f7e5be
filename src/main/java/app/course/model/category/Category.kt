/*
 * Holds a category entity keyed by CategoryId, with an icon URL, a name and a description.
 */
package app.course.model.category

import app.course.model2.CourseId
import app.room.model.EntityId

class Category(
    id: CategoryId,
    courseId: CourseId,
    val iconUrl: String,
    val name: String,
    val description: String
) : EntityId<CategoryId>(id)
