/*
 * Builds the request body for posting playback results: one entry per track result, holding the
 * raw track id and its elapsed time in seconds. It is a Callable that reads the result record
 * fixed at construction, and its output is the request type that AudioCollectionRequestMapper
 * posts.
 */
package app.course.audiocollection.result;

import app.audio.track.api.AudioTrackPlaybackRequest;
import app.audio.track.api.AudioTrackPlaybackRequestJsonModel;
import app.normemex.model.result.AudioTrackResultFragment;
import app.training.audiocollection.model.AudioCollectionDetail;
import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResultListBuilder implements Callable {
    public final AudioCollectionDetail result;

    public ResultListBuilder(AudioCollectionDetail audioCollectionDetail) {
        this.result = audioCollectionDetail;
    }

    @Override
    public final Object call() {
        AudioCollectionDetail audioCollectionDetail = this.result;
        Intrinsics.checkNotNullParameter(audioCollectionDetail, "$result");
        Intrinsics.checkNotNullParameter(audioCollectionDetail, "audioCollectionResult");
        // toList copies the results, so the loop walks a snapshot, unaffected by later changes to
        // the record's list.
        Iterable trackResults = CollectionsKt.toList(audioCollectionDetail.getAudioTrackResults());
        // The capacity is sized from the collection's size, with 10 used when the iterable is not
        // a Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(trackResults, 10));
        Iterator it = trackResults.iterator();
        while (it.hasNext()) {
            AudioTrackResultFragment audioTrackResult = (AudioTrackResultFragment) it.next();
            // Elapsed milliseconds are divided by the millisecond length of one second, giving
            // fractional seconds. For example, 2500 ms becomes 2.5, so sub-second precision is
            // kept.
            arrayList.add(new AudioTrackPlaybackRequestJsonModel(audioTrackResult.getAudioTrackId().getRawValue(), ((double) audioTrackResult.getElapsedTime().toMillis()) / ((double) Duration.ofSeconds(1).toMillis())));
        }
        // Entries keep the order of the track results. An empty result list yields a request with
        // an empty list.
        return new AudioTrackPlaybackRequest((List) arrayList);
    }
}
