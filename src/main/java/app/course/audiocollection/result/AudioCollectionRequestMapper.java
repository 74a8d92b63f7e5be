/*
 * Sends a playback result request through the training API client taken from the holder and
 * returns what postResult returns. This serves as an RxJava Function step that maps each request
 * to its API call.
 */
package app.course.audiocollection.result;

import app.audio.track.api.AudioTrackPlaybackApi;
import app.audio.track.api.AudioTrackPlaybackRequest;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCollectionRequestMapper implements Function {
    public final TrainingApiHolder holder;

    public AudioCollectionRequestMapper(TrainingApiHolder trainingApiHolder) {
        this.holder = trainingApiHolder;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingApiHolder trainingApiHolder = this.holder;
        AudioTrackPlaybackRequest audioTrackPlaybackRequest = (AudioTrackPlaybackRequest) obj;
        Intrinsics.checkNotNullParameter(trainingApiHolder, "this$0");
        // The client is fetched from the holder on every call instead of being kept in this
        // object.
        AudioTrackPlaybackApi audioTrackPlaybackApi = trainingApiHolder.getTrainingNormeMexApiClient();
        Intrinsics.checkNotNullExpressionValue(audioTrackPlaybackRequest, "request");
        // Nothing is sent until this mapper is applied to a request.
        return audioTrackPlaybackApi.postResult(audioTrackPlaybackRequest);
    }
}
