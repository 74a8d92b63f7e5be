/*
 * Wraps a string value so it can be used as the identifier type for frame sets.
 */
package app.exercise.frame

import training.entity.StringId

class FrameSetId(value: String) : StringId(value)
