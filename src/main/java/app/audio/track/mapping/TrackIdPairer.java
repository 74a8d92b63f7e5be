/*
 * Turns each audio track id into a Single of a Pair that holds the id and the Boolean the local
 * client reports from shouldDownloadAudioTrack. Later steps can then filter on the flag and still
 * know which id it belongs to.
 */
package app.audio.track.mapping;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import t.a.a.a.training.content.AudioTrackId;
import app.training.download.TrainingContentRepository;

public final class TrackIdPairer implements Function {
    public final TrainingAudioTrackRepository owner;

    public TrackIdPairer(TrainingAudioTrackRepository trainingAudioTrackRepository) {
        this.owner = trainingAudioTrackRepository;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingAudioTrackRepository trainingAudioTrackRepository = this.owner;
        AudioTrackId audioTrackId = (AudioTrackId) obj;
        Intrinsics.checkNotNullParameter(trainingAudioTrackRepository, "this$0");
        TrainingContentRepository trainingContentRepository = trainingAudioTrackRepository.getTrainingDownloadLocalClient();
        Intrinsics.checkNotNullExpressionValue(audioTrackId, "id");
        // The lambda captures the id, so each flag is paired with the id it was asked for, e.g. id
        // X with true gives Pair(X, true).
        return trainingContentRepository.shouldDownloadAudioTrack(audioTrackId).map(shouldDownload -> new Pair<>(audioTrackId, shouldDownload));
    }
}
