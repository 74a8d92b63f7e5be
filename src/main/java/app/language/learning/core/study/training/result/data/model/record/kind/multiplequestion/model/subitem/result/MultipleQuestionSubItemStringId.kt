/*
 * Wraps a raw string as the id value of MultipleQuestionSubItem.
 */
package app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result

import app.room.model.ValueObject

internal class MultipleQuestionSubItemStringId(value: String) : ValueObject<String>(value)
