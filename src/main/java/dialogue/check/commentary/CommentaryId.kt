package dialogue.check.commentary

import app.room.model.ValueObject

/**
 * [Commentary]を識別するための符番。
 */
class CommentaryId(value: String) : ValueObject<String>(value)
