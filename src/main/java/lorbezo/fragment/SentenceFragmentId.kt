/*
 * Wraps a sentence fragment's string id in a ValueObject, kept apart from other id types.
 */
package lorbezo.fragment

import app.room.model.ValueObject

class SentenceFragmentId(value: String) : ValueObject<String>(value)
