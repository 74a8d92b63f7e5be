/*
 * Typed String wrapper for content ids, which key hash files and lesson content lookups.
 */
package t.a.a.a.training.content

import app.room.model.ValueObject

class ContentId(value: String) : ValueObject<String>(value)
