package app.training.phrase.item.sentence

import subitem.SubItemId

/**
 * Identifies one quiz question (sub item) of a skit quiz item.
 */
class SentenceItemId(value: String) : SubItemId(value)
