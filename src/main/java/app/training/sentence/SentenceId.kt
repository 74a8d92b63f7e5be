package app.training.sentence

import training.entity.StringId

/**
 * A String-backed id typed for short sentence blank items only.
 */
class SentenceId(value: String) : StringId(value)
