package dictation.training.letter

import app.room.model.ValueObject

/**
 * [DictationLetter]を識別するための符番。
 */
class LetterId(value: String) : ValueObject<String>(value)
