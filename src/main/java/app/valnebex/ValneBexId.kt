/*
 * Gives an app entry's string id its own ValueObject type.
 */
package app.valnebex

import app.room.model.ValueObject

class ValneBexId(value: String) : ValueObject<String>(value)
