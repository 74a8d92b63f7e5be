/*
 * Combines the server's reply to a result post with the locally held result record into a feedback
 * summary. Weekly elapsed, weekly target and total elapsed times come from the reply. This
 * session's time is summed from the local track results. It is an RxJava Function applied to each
 * reply.
 */
package app.course.audiocollection.result;

import app.audio.track.api.AudioTrackPlaybackResultResponse;
import app.training.audiocollection.model.AudioCollectionDetail;
import app.normemex.model.result.AudioTrackResultFragment;
import app.training.audiocollection.model.AudioCollectionFeedback;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class ResultSummaryMapper implements Function {
    public final AudioCollectionDetail result;

    public ResultSummaryMapper(AudioCollectionDetail audioCollectionDetail) {
        this.result = audioCollectionDetail;
    }

    @Override
    public final Object apply(Object obj) {
        AudioCollectionDetail audioCollectionDetail = this.result;
        AudioTrackPlaybackResultResponse response = (AudioTrackPlaybackResultResponse) obj;
        Intrinsics.checkNotNullParameter(audioCollectionDetail, "$result");
        // The three server values are cast to long and read as whole seconds; for example, 3600
        // becomes one hour.
        Duration ofSeconds = Duration.ofSeconds((long) response.getItem().getWeeklyStudyElapsedTime());
        Duration ofSeconds2 = Duration.ofSeconds((long) response.getItem().getWeeklyStudyTargetTime());
        Duration ofSeconds3 = Duration.ofSeconds((long) response.getItem().getTotalStudyElapsedTime());
        // The sum starts at zero, so an empty result list gives a zero session time. For example,
        // tracks of 30 s and 45.5 s sum to 75.5 s, keeping the millisecond precision of the local
        // durations.
        Duration duration = Duration.ZERO;
        for (AudioTrackResultFragment audioTrackResult : audioCollectionDetail.getAudioTrackResults()) {
            duration = duration.plus(audioTrackResult.getElapsedTime());
        }
        Intrinsics.checkNotNullExpressionValue(duration, "audioTrackResults.fold(Duration.ZERO) { acc, audioTrackResult -> acc + audioTrackResult.elapsedTime }");
        Intrinsics.checkNotNullExpressionValue(ofSeconds2, "ofSeconds(response.item.weeklyStudyTargetTime.toLong())");
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(response.item.weeklyStudyElapsedTime.toLong())");
        Intrinsics.checkNotNullExpressionValue(ofSeconds3, "ofSeconds(response.item.totalStudyElapsedTime.toLong())");
        // The constructor takes target, weekly elapsed, total elapsed and session sum, which is
        // not the order the values were read above. Swapping arguments here would mislabel the
        // weekly figures.
        return new AudioCollectionFeedback(ofSeconds2, ofSeconds, ofSeconds3, duration);
    }
}
