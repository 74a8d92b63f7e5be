package app.course.model.audio.track.phrase

import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.PhraseContent
import app.course.model.audio.track.phrase.content.Phrase

class PhraseTrack(
    id: AudioTrackId.Literal,
    name: String,
    val phrases: List<Phrase>
) : PhraseContent(
    id
) {
    override fun getSoundPaths(): List<String> {
        // One path per phrase, in the same order as phrases.
        return phrases.map { it.soundPath }
    }

    override fun getHints(): List<String>? {
        // Example: hints "a", null, "c" give null; "a", "b" give ["a", "b"]; no phrases give an
        // empty list.
        val hints = phrases.map { it.hint }
        // CAUTION: if any element is null the whole hint list is regarded as invalid,
        // so it is converted to NULL
        return if (hints.any { it == null }) {
            null
        } else {
            hints.filterNotNull()
        }
    }

    override fun getNotes(): List<String>? {
        // Same rule as hints: one missing note nulls the list, and no phrases give an empty list.
        val notes = phrases.map { it.note }
        // CAUTION: if any element is null the whole note list is regarded as invalid,
        // so it is converted to NULL
        return if (notes.any { it == null }) {
            null
        } else {
            notes.filterNotNull()
        }
    }
}
