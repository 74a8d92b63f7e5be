/*
 * Adds no members to ItemDescriptor; TrainingItemFactory returns this narrower type.
 */
package app.course.lesson.item

import training.entity.StringId

interface ItemSpec<ItemId : StringId> : ItemDescriptor<ItemId>
