package dialogue.check.item

import training.entity.StringId

/**
 * [DialogueItem]を識別するための符番。
 */
class DialogueItemId(value: String) : StringId(value)
