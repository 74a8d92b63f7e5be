/*
 * Typed string id for BrateNex items, separate from other StringId kinds.
 */
package app.curriculum.lessongroup.lesson.training.bratenex.item

import training.entity.StringId

class BrateNexId(value: String) : StringId(value)
