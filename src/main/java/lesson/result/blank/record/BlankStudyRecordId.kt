/*
 * Wraps a String as the value object identifying a BlankStudyRecord.
 */
package lesson.result.blank.record

import app.room.model.ValueObject

class BlankStudyRecordId(id: String) : ValueObject<String>(id)
