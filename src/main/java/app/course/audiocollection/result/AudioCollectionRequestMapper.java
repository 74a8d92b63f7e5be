package app.course.audiocollection.result;

import app.audio.track.api.AudioTrackPlaybackApi;
import app.audio.track.api.AudioTrackPlaybackRequest;

import b1.a.i.d.Function;

import d1.n.c.Intrinsics;

/**
 * Sends each built playback request to the training API and passes on whatever postResult returns.
 */
public final class AudioCollectionRequestMapper implements Function {
    public final TrainingApiHolder holder;

    public AudioCollectionRequestMapper(TrainingApiHolder trainingApiHolder) {
        this.holder = trainingApiHolder;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingApiHolder trainingApiHolder = this.holder;
        AudioTrackPlaybackRequest audioTrackPlaybackRequest = (AudioTrackPlaybackRequest) obj;
        Intrinsics.e(trainingApiHolder, "this$0");
        AudioTrackPlaybackApi audioTrackPlaybackApi = trainingApiHolder.trainingApiClient;
        Intrinsics.d(audioTrackPlaybackRequest, "request");
        return audioTrackPlaybackApi.postResult(audioTrackPlaybackRequest);
    }
}
