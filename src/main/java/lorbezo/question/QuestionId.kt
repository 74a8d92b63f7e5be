/*
 * Identifies a Question sub-item by a string, extending SubItemId so that SubItem accepts it.
 */
package lorbezo.question

import subitem.SubItemId

class QuestionId(value: String) : SubItemId(value)
