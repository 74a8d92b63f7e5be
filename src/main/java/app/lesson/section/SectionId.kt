/*
 * Wraps a section's string value in one of six sealed subtypes; each section constructor takes
 * only its own subtype, and `when` over SectionId can be exhaustive.
 */
package app.lesson.section

import app.room.model.ValueObject

sealed class SectionId(value: String) : ValueObject<String>(value) {
    class ListeningId(value: String) : SectionId(value)
    class ReadingId(value: String) : SectionId(value)
    class WritingId(value: String) : SectionId(value)
    class SpeakingId(value: String) : SectionId(value)
    class GrammarId(value: String) : SectionId(value)
    class QuizId(value: String) : SectionId(value)
}
