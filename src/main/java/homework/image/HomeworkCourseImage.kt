/*
 * Ties a homework course image's identity to the path of its image.
 */
package homework.image

import app.room.model.EntityId

class HomeworkCourseImage(
    id: HomeworkCourseImageId,
    val imagePath: String,
) : EntityId<HomeworkCourseImageId>(id)
