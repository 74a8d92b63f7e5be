/*
 * String value object used as the key for response training results.
 */
package study.response.item

import app.room.model.ValueObject

class ResponseTrainingItemKey(id: String) : ValueObject<String>(id)
