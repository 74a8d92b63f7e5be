/*
 * Builds an AudioCollectionPlaylist from a loaded collection result, the session it was loaded
 * for, and the shared preference holders. ResultFetcher creates one per session and passes it to
 * Single.map, so apply runs once on the AudioCollectionDetail that the Single emits. The session
 * and repositories are captured at construction and are only read afterwards.
 */
package app.audio.playlist;

import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.AudioTrackId;
import app.settings.repeat.AudioPreferenceHolder;
import app.settings.voicespeed.StudyPreferenceHolder;
import app.training.audiocollection.model.AudioCollectionDetail;
import app.training.audiocollection.session.AudioCollectionSession;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CollectionResultCombiner implements Function {
    public final AudioCollectionSession source;
    public final AudioCollectionRepositories parent;

    @Override
    public final Object apply(Object obj) {
        AudioCollectionSession audioCollectionSession = this.source;
        AudioCollectionRepositories audioCollectionRepositories = this.parent;
        AudioCollectionDetail audioCollectionDetail = (AudioCollectionDetail) obj;
        Intrinsics.checkNotNullParameter(audioCollectionRepositories, "this$0");
        AudioTrackId startTrackId = audioCollectionSession.getSelection().getStartTrackId();
        String audioCollectionId = audioCollectionSession.getAudioCollection().getName();
        Intrinsics.checkNotNullExpressionValue(audioCollectionDetail, "result");
        // Only the tracks that the session's selection keeps reach the playlist, while the start
        // track id comes from that same selection object.
        List<AudioTrack> audioTracks = audioCollectionSession.getSelection().filterTracks(audioCollectionSession.getAudioTracks());
        StudyPreferenceHolder voiceSpeedRepository = audioCollectionRepositories.getVoiceSpeedRepository();
        AudioPreferenceHolder repeatModeRepository = audioCollectionRepositories.getRepeatModeRepository();
        // The arguments are positional: the start id, then the collection's name in the id slot,
        // then the result, the filtered tracks, and the voice-speed and repeat-mode holders.
        return new AudioCollectionPlaylist(startTrackId, audioCollectionId, audioCollectionDetail, audioTracks, voiceSpeedRepository, repeatModeRepository);
    }

    public CollectionResultCombiner(AudioCollectionSession audioCollectionSession, AudioCollectionRepositories audioCollectionRepositories) {
        this.source = audioCollectionSession;
        this.parent = audioCollectionRepositories;
    }
}
