/*
 * Identifier of a composition part, held as a string via StringId.
 */
package app.exercise.common.part

import training.entity.StringId

class PartId(value: String) : StringId(value)
