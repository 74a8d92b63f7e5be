/*
 * Wraps a string value as the typed identifier of a category.
 */
package app.course.model.category

import app.room.model.ValueObject

class CategoryId(value: String) : ValueObject<String>(value)
