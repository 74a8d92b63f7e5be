/*
 * Gives a banner's string id its own ValueObject type.
 */
package app.banner.model

import app.room.model.ValueObject

class BannerId(value: String) : ValueObject<String>(value)
