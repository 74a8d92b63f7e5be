package app.course.model.audio

import io.reactivex.rxjava3.core.Single

interface AudioCollectionMarker {
    fun findWithTracks(audioCollectionId: AudioCollectionId): Single<AudioCollectionWithTracks>
}
