/*
 * Value-object id for Choice, wrapping a string through ValueObject.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice

import app.room.model.ValueObject

class ChoiceId(value: String) : ValueObject<String>(value)
