/*
 * Wraps a raw string id as a ValueObject so that movie ids are a distinct type from plain strings.
 */
package app.movie.data

import app.room.model.ValueObject

class MovieId(rawValue: String) : ValueObject<String>(rawValue)
