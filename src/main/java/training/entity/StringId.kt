package training.entity

import app.room.model.ValueObject
import java.io.Serializable

/**
 * 文字列の識別子。
 */
abstract class StringId(value: String) : ValueObject<String>(value), Serializable
