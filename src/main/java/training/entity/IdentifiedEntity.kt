package training.entity

import app.room.model.EntityId

/**
 * 1つのIDを持つエンティティ。
 */
abstract class IdentifiedEntity<T : StringId>(id: T) : EntityId<T>(id)
