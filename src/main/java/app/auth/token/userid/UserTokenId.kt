/*
 * Value object wrapping the string id that keys a stored auth token.
 */
package app.auth.token.userid

import app.room.model.ValueObject

class UserTokenId(value: String) : ValueObject<String>(value)
