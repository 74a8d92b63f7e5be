package app.chat.source

import app.room.model.ValueObject

/** Id of one coach; read as value or rawValue, both the same string. */
class CoachId(@JvmField val value: String) : ValueObject<String>(value)
