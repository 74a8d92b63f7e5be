/*
 * For each track it receives, asks the download client whether that track's content should be
 * downloaded. Through DownloadIfNeeded, it then returns either the download stream or an empty
 * one, with the Single answer flattened into an Observable.
 */
package app.audiocollection.result.track;

import app.course.model.audio.track.AudioTrack;
import t.a.a.a.training.content.AudioTrackId;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TrackDownloadStarter implements Function {
    public final AudioSessionDependencies owner;

    @Override
    public final Object apply(Object object) {
        AudioSessionDependencies audioSessionDependencies = this.owner;
        AudioTrack audioTrack = (AudioTrack) object;
        Intrinsics.checkNotNullParameter(audioSessionDependencies, "this$0");
        // The track is handed to DownloadIfNeeded because the Boolean alone would not say which
        // track id or zip path to fetch.
        return audioSessionDependencies.getTrainingDownloadLocalClient().shouldDownloadAudioTrack(new AudioTrackId(audioTrack.getId().getRawValue())).flatMapObservable(new DownloadIfNeeded(audioSessionDependencies, audioTrack));
    }

    public TrackDownloadStarter(AudioSessionDependencies audioSessionDependencies) {
        this.owner = audioSessionDependencies;
    }
}
