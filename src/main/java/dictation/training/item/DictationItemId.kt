package dictation.training.item

import training.entity.StringId

/**
 * [DictationTrainingItem]を識別するための符番。
 */
class DictationItemId(value: String) : StringId(value)
