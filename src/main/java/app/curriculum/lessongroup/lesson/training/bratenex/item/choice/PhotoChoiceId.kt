/*
 * Wraps a photo choice id string; the no-argument constructor fills in a random UUID.
 */
package app.curriculum.lessongroup.lesson.training.bratenex.item.choice

import app.room.model.ValueObject
import java.util.UUID

class PhotoChoiceId(value: String) : ValueObject<String>(value) {
    // まだ ID を持たない Choice を作るためのコンストラクタ
    constructor() : this(UUID.randomUUID().toString())
}
