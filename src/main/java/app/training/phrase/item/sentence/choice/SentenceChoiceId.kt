package app.training.phrase.item.sentence.choice

import training.entity.StringId

/**
 * Identifies one answer choice of a quiz question.
 */
class SentenceChoiceId(value: String) : StringId(value)
