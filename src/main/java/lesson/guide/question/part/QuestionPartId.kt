/*
 * String-valued identifier for QuestionPart, adding nothing to SubItemId.
 */
package lesson.guide.question.part

import subitem.SubItemId

class QuestionPartId(value: String) : SubItemId(value)
