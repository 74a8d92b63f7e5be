/*
 * Typed String wrapper identifying a curriculum in hash and lesson lookups.
 */
package t.a.a.a.training.content

import app.room.model.ValueObject

class CurriculumId(value: String) : ValueObject<String>(value)
