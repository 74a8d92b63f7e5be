/*
 * Turns a training detail response into a pair: the collection with its converted tracks, and a
 * study record holding the collection id, total elapsed time, total play count and the id of the
 * next track to play. It works as an RxJava Function through the shared instance. The pair has the
 * same key and value types as the expiring cache that AudioCollectionResultConsumer fills.
 */
package app.course.audiocollection.response;

import app.audio.track.mapping.AudioTrackListConverter;
import app.course.model.audio.AudioCollection;
import app.course.model.audio.AudioCollectionId;
import app.course.model.audio.AudioCollectionWithTracks;
import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.AudioTrackId;
import app.training.audiocollection.record.AudioCollectionStudyRecord;
import app.training.json.AudioCollectionDetailResponseJson;
import app.training.json.AudioCollectionItemHeaderJsonModelJson;
import app.training.json.AudioCollectionNextTrackJson;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

import java.util.Iterator;
import java.util.List;

public final class AudioCollectionResponseMapper implements Function {
    /**
     * The mapper keeps no state, so one shared instance serves every call.
     */
    public static final AudioCollectionResponseMapper instance = new AudioCollectionResponseMapper();

    @Override
    public final Object apply(Object obj) {
        AudioCollectionDetailResponseJson audioCollectionDetailResponseJson = (AudioCollectionDetailResponseJson) obj;
        Intrinsics.checkNotNullExpressionValue(audioCollectionDetailResponseJson, "response");
        Intrinsics.checkNotNullParameter(audioCollectionDetailResponseJson, "json");
        AudioCollectionItemHeaderJsonModelJson header = audioCollectionDetailResponseJson.getItem().getCollection();
        AudioCollection audioCollection = new AudioCollection(new AudioCollectionId(header.getId()), header.getName(), header.getDescription(), header.getIconUrl());
        // The tracks are converted here for the returned collection. They are converted again
        // below, only to look up the next track.
        AudioCollectionWithTracks audioCollectionWithTracks = new AudioCollectionWithTracks(audioCollection, AudioTrackListConverter.INSTANCE.convertAudioTracks(audioCollectionDetailResponseJson.getItem().getTracks()));
        Intrinsics.checkNotNullParameter(audioCollectionDetailResponseJson, "json");
        AudioCollectionId audioCollectionId = new AudioCollectionId(audioCollectionDetailResponseJson.getItem().getCollection().getId());
        // The elapsed time is read as whole seconds; for example, 125 becomes a Duration of 2
        // minutes 5 seconds.
        Duration ofSeconds = Duration.ofSeconds((long) audioCollectionDetailResponseJson.getItem().getResult().getTotalElapsedTime());
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(json.item.result.totalElapsedTime.toLong())");
        long playCount = audioCollectionDetailResponseJson.getItem().getResult().getTotalPlayCount();
        AudioCollectionNextTrackJson nextTrack = audioCollectionDetailResponseJson.getItem().getNextAudioTrack();
        // The response may omit the next-track block. In that case the id stays null and the
        // record carries no next track.
        String nextTrackId = nextTrack == null ? null : nextTrack.getNextAudioTrackId();
        AudioTrackId audioTrackId = null;
        if (nextTrackId != null) {
            // The next track is kept only if its id appears in the converted track list; otherwise
            // the record gets null.
            List<AudioTrack> tracks = AudioTrackListConverter.INSTANCE.convertAudioTracks(audioCollectionDetailResponseJson.getItem().getTracks());
            // the only track whose id matches the next track id; none when zero or several match
            boolean found = false;
            AudioTrack single = null;
            Iterator<AudioTrack> it = tracks.iterator();
            while (it.hasNext()) {
                AudioTrack next = it.next();
                // Tracks are matched on their raw string ids.
                if (!Intrinsics.areEqual(next.getId().getRawValue(), nextTrackId)) {
                    continue;
                }
                // A second match clears the candidate. For tracks with ids [a, b, a] and a next id
                // of a, the result is null, not the first a.
                if (found) {
                    single = null;
                    break;
                }
                found = true;
                single = next;
            }
            // The next track stays null when nothing matched, even though the response named one.
            if (single != null) {
                audioTrackId = single.getId();
            }
        }
        // The collection id is read from the same header that built the collection, so both halves
        // of the pair refer to one collection.
        return new Pair<>(audioCollectionWithTracks, new AudioCollectionStudyRecord(audioCollectionId, ofSeconds, playCount, audioTrackId));
    }
}
