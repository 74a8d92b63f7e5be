/*
 * Maps an (audio track id, flag) pair to a Single that loads that track's content through the
 * owning repository's training-content client and converts it into a PhraseTrack. Only the pair's
 * first element is read; the flag is not used here.
 */
package app.audio.track.mapping;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import t.a.a.a.training.content.AudioTrackId;
import app.training.download.TrainingContentRepository;

public final class TrackFetcher implements Function {
    public final TrainingAudioTrackRepository owner;

    public TrackFetcher(TrainingAudioTrackRepository trainingAudioTrackRepository) {
        this.owner = trainingAudioTrackRepository;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingAudioTrackRepository trainingAudioTrackRepository = this.owner;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(trainingAudioTrackRepository, "this$0");
        // The first element is cast without a check, so the pair must carry an AudioTrackId first
        // or a ClassCastException is thrown.
        AudioTrackId audioTrackId = (AudioTrackId) pair.getFirst();
        TrainingContentRepository trainingContentRepository = trainingAudioTrackRepository.getTrainingDownloadLocalClient();
        Intrinsics.checkNotNullExpressionValue(audioTrackId, "id");
        Objects.requireNonNull(trainingContentRepository);
        Intrinsics.checkNotNullParameter(audioTrackId, "audioTrackId");
        Single single = trainingContentRepository.loadAudioTrackContent(audioTrackId);
        AudioTrackConverter audioTrackConverter = AudioTrackConverter.INSTANCE;
        // Conversion runs when the Single emits; content whose JSON is not a skit fails the Single
        // with the IllegalArgumentException from TrackListMapper.
        return single.map(new TrackListMapper(audioTrackConverter));
    }
}
