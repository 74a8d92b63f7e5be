/*
 * Wraps a string as the identifier of a sub-item review record.
 */
package skit.quiz.training.subitem

import app.room.model.ValueObject

class SubItemReviewId(
    value: String
) : ValueObject<String>(value)
