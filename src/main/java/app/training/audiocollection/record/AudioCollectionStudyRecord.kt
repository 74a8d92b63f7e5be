/*
 * Immutable study summary for one collection. TrainingDetailClient pairs it with the collection's
 * tracks and caches the pair for ten seconds.
 */
package app.training.audiocollection.record

import app.course.model.audio.AudioCollectionId
import app.course.model.audio.track.AudioTrackId
import java.time.Duration

data class AudioCollectionStudyRecord(

    val audioCollectionId: AudioCollectionId,

    val totalElapsedTime: Duration,

    val totalPlayCount: Long,

    /**
     * 次に再生するオーディオトラック．無い場合は null．
     */
    val nextAudioTrackId: AudioTrackId?,

)
