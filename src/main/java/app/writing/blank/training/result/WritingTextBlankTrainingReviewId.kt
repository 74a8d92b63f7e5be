/*
 * Id for a fill-blank review. If no value is given, a fresh random UUID string is used.
 */
package app.writing.blank.training.result

import app.room.model.ValueObject
import java.util.UUID.randomUUID

class WritingTextBlankTrainingReviewId(value: String = randomUUID().toString()) : ValueObject<String>(value)
