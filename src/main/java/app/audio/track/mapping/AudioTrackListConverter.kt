/*
 * Turns a track-sequence response into domain audio tracks. Each item's type string is matched
 * against TrainingFormat, and only Skit items get a literal id and become tracks. Items of any
 * other type are dropped, and the survivors keep order numbers taken from their original position.
 */
package app.audio.track.mapping

import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.AudioTrack
import t.a.a.a.training.content.TrainingFormat
import app.training.json.AudioCollectionTrackSeqResponseJson

object AudioTrackListConverter {

    fun convertAudioTracks(json: AudioCollectionTrackSeqResponseJson): List<AudioTrack> {
        // The index counts every item, including skipped ones, so gaps can appear: if the first
        // item is unknown, the second still gets order 2.
        return json.items.mapIndexedNotNull { index, model ->

            val metaChecker = model.audioTrackType

            // A type string that matches no entry's value falls back to UNKNOWN rather than
            // failing.
            val trainingFormat = TrainingFormat.values()
                .find { metaChecker == it.value }
                ?: TrainingFormat.UNKNOWN

            // tracks of unknown format are skipped
            val id = when (trainingFormat) {
                TrainingFormat.Skit -> AudioTrackId.Literal(model.id)
                TrainingFormat.UNKNOWN -> null
            }

            // A null id makes the lambda return null, and mapIndexedNotNull leaves that item out.
            id?.let {
                AudioTrack(
                    id = it,
                    name = model.name,
                    order = index + 1,
                    enabled = model.isFree,
                    zipPath = model.zipPath
                )
            }
        }
    }


}
