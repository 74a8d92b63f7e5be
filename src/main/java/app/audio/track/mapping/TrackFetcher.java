package app.audio.track.mapping;

import b1.a.i.b.Single;
import b1.a.i.d.Function;
import d1.Pair;
import d1.n.c.Intrinsics;

import java.util.Objects;

import app.client.android.core.training.content.AudioTrackId;
import app.training.download.TrainingContentRepository;

/**
 * Maps a Pair whose first element is an AudioTrackId to that track's content from
 * trainingDownloadLocalClient, converted into a PhraseTrack by TrackListMapper.
 */
public final class TrackFetcher implements Function {
    public final TrainingAudioTrackRepository owner;

    public TrackFetcher(TrainingAudioTrackRepository trainingAudioTrackRepository) {
        this.owner = trainingAudioTrackRepository;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingAudioTrackRepository trainingAudioTrackRepository = this.owner;
        Pair pair = (Pair) obj;
        Intrinsics.e(trainingAudioTrackRepository, "this$0");
        // Only the id is used here; the pair's second element is ignored.
        AudioTrackId audioTrackId = (AudioTrackId) pair.first;
        TrainingContentRepository trainingContentRepository = trainingAudioTrackRepository.trainingDownloadLocalClient;
        Intrinsics.d(audioTrackId, "id");
        // Throws NullPointerException if the owner has no content repository.
        Objects.requireNonNull(trainingContentRepository);
        Intrinsics.e(audioTrackId, "audioTrackId");
        Single single = trainingContentRepository.audioTrackContentLoader.load(audioTrackId);
        AudioTrackConverter audioTrackConverter = AudioTrackConverter.INSTANCE;
        return single.v(new TrackListMapper(audioTrackConverter));
    }
}
