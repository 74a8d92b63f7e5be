/*
 * Value-object id, backed by a string, for one dictation training result.
 */
package app.training.dictation.result

import app.room.model.ValueObject

class DictationTrainingResultId(id: String) : ValueObject<String>(id)
