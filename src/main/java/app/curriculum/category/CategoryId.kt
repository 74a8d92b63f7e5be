/*
 * Wraps a category's string identifier as a ValueObject.
 */
package app.curriculum.category

import app.room.model.ValueObject

class CategoryId(value: String) : ValueObject<String>(value)
