/*
 * Wraps a string id as a value object used to key spelling item states.
 */
package app.training.spelling.item

import app.room.model.ValueObject

class SpellingTrainingItemKey(id: String) : ValueObject<String>(id)
