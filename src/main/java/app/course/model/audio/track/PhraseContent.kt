/*
 * Defines track content keyed by AudioTrackId: sound paths are required, while hints and notes may
 * be null.
 */
package app.course.model.audio.track

import app.room.model.EntityId

abstract class PhraseContent(
    id: AudioTrackId
) : EntityId<AudioTrackId>(id) {

    abstract fun getSoundPaths(): List<String>
    abstract fun getHints(): List<String>?
    abstract fun getNotes(): List<String>?
}
