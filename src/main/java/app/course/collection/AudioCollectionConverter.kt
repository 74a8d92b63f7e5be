/*
 * Maps audio-collection JSON to domain models. A header becomes an AudioCollection, and a detail
 * response pairs that header with its tracks. The tracks are converted by AudioTrackListConverter,
 * so tracks of unknown format are absent.
 */
package app.course.collection

import app.audio.track.mapping.AudioTrackListConverter
import app.course.model.audio.AudioCollection
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionWithTracks
import app.training.json.AudioCollectionDetailResponseJson
import app.training.json.AudioCollectionItemHeaderJsonModelJson

object AudioCollectionConverter {

    /**
     * Arguments are positional (id, name, description, icon URL), so they must follow the
     * constructor's parameter order.
     */
    fun convertCollection(json: AudioCollectionItemHeaderJsonModelJson): AudioCollection {
        return AudioCollection(
            AudioCollectionId(json.id),
            json.name,
            json.description,
            json.iconUrl
        )
    }

    /**
     * Both the collection header and the track list are read from json.item.
     */
    fun convertToDomainModel(json: AudioCollectionDetailResponseJson): AudioCollectionWithTracks {
        return AudioCollectionWithTracks(
            convertCollection(json.item.collection),
            AudioTrackListConverter.convertAudioTracks(json.item.tracks)
        )
    }

}
