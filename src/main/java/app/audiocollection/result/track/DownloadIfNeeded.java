/*
 * Chooses between starting a captured track's content download and finishing at once with nothing,
 * based on a Boolean answer. TrackDownloadStarter creates it and feeds it the result of the
 * download client's check.
 */
package app.audiocollection.result.track;

import app.course.model.audio.track.AudioTrack;
import t.a.a.a.training.content.AudioTrackId;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadIfNeeded implements Function {
    public final AudioSessionDependencies owner;
    public final AudioTrack track;

    @Override
    public final Object apply(Object object) {
        AudioSessionDependencies audioSessionDependencies = this.owner;
        AudioTrack audioTrack = this.track;
        Boolean bl = (Boolean) object;
        Intrinsics.checkNotNullParameter(audioSessionDependencies, "this$0");
        Intrinsics.checkNotNullExpressionValue(bl, "shouldDownload");
        if (bl.booleanValue()) {
            // The download client takes its own AudioTrackId type, so the id is rebuilt from the
            // track's raw value rather than passed through.
            AudioTrackId downloadTrackId = new AudioTrackId(audioTrack.getId().getRawValue());
            String zipPath = audioTrack.getZipPath();
            object = audioSessionDependencies.getTrainingDownloadLocalClient().downloadAudioTrackContent(downloadTrackId, zipPath);
        } else {
            // ObservableEmpty completes at once without emitting items, so subscribers see a plain
            // completion when no download is needed.
            io.reactivex.rxjava3.core.Observable i2 = ObservableEmpty.INSTANCE;
            object = i2;
        }
        return object;
    }

    public DownloadIfNeeded(AudioSessionDependencies audioSessionDependencies, AudioTrack audioTrack) {
        this.owner = audioSessionDependencies;
        this.track = audioTrack;
    }
}
