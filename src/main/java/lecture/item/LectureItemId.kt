/*
 * Gives lecture items their own StringId type, built from one string value.
 */
package lecture.item

import training.entity.StringId

class LectureItemId(value: String) : StringId(value)
