/*
 * Returns an audio track's phrase content through one reactive chain, but only when the check in
 * the chain lets the track through.
 */
package app.audio.track.mapping

import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.AudioTrackMarker
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class TrainingAudioTrackRepository(val trainingDownloadLocalClient: app.training.download.TrainingContentRepository) :
    AudioTrackMarker {

    /**
     * Wraps the raw id into the content-module AudioTrackId and uses TrackIdPairer to pair it with
     * a Boolean. NotDownloadedFilter then decides whether the pair goes on, and TrackFetcher
     * builds the content from it. If the filter rejects the pair, the Maybe completes empty and
     * nothing is fetched. The casts give each helper the RxJava functional type that flatMap,
     * filter and flatMapSingle expect.
     */
    override fun loadUndownloadedAudioTrack(audioTrackId: AudioTrackId): Maybe<app.course.model.audio.track.PhraseContent> =
        Single.just(t.a.a.a.training.content.AudioTrackId(audioTrackId.rawValue))
            .flatMap(
                TrackIdPairer(this) as io.reactivex.rxjava3.functions.Function<t.a.a.a.training.content.AudioTrackId, Single<Pair<t.a.a.a.training.content.AudioTrackId, Boolean>>>
            )
            .filter(NotDownloadedFilter.instance as io.reactivex.rxjava3.functions.Predicate<Pair<t.a.a.a.training.content.AudioTrackId, Boolean>>)
            .flatMapSingle(TrackFetcher(this) as io.reactivex.rxjava3.functions.Function<Pair<t.a.a.a.training.content.AudioTrackId, Boolean>, Single<app.course.model.audio.track.PhraseContent>>)

}
