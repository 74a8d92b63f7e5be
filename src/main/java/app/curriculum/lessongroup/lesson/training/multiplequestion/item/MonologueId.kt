/*
 * Typed string id for Monologue items, separate from other StringId kinds.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion.item

import training.entity.StringId

class MonologueId(value: String) : StringId(value)
