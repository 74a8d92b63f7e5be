/*
 * String identifier for ResponseItem, adding nothing to StringId.
 */
package lesson.response.item

import training.entity.StringId

class ResponseItemId(value: String) : StringId(value)
