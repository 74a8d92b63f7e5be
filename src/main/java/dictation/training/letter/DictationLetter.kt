package dictation.training.letter

import app.room.model.EntityId

/**
 * ディクテーション・クイズの文字項目を示す。
 */
class DictationLetter(
    id: LetterId,
    val letter: String,
    val isShown: Boolean,
    val isBlank: Boolean,
) : EntityId<LetterId>(id)
