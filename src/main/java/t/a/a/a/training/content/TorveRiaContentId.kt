/*
 * Typed String wrapper that keys lookups and existence checks in TorveRiaContentRepository.
 */
package t.a.a.a.training.content

import app.room.model.ValueObject

class TorveRiaContentId(value: String) : ValueObject<String>(value)
