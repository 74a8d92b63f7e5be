/*
 * Turns a finished collection result into a summary value through a lazy RxJava chain. A
 * ResultListBuilder callable converts the detail into an intermediate value.
 * AudioCollectionRequestMapper, given the service holder, maps that value into a further Single
 * that is flattened in. ResultSummaryMapper, given the same detail, maps that Single's output into
 * the final value. Nothing runs until the returned Single is subscribed.
 */
package app.audiocollection.result.feedback;

import app.course.audiocollection.result.AudioCollectionRequestMapper;
import app.course.audiocollection.result.ResultListBuilder;
import app.course.audiocollection.result.ResultSummaryMapper;
import app.course.audiocollection.result.TrainingApiHolder;
import app.training.audiocollection.model.AudioCollectionDetail;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FeedbackSubmitter implements Function {
    public final FeedbackAudioDependencies owner;

    @Override
    public final Object apply(Object object) {
        FeedbackAudioDependencies feedbackAudioDependencies = this.owner;
        AudioCollectionDetail audioCollectionDetail = (AudioCollectionDetail) object;
        Intrinsics.checkNotNullParameter(feedbackAudioDependencies, "this$0");
        TrainingApiHolder trainingApiHolder = feedbackAudioDependencies.getFeedbackAudioCollectionService();
        Intrinsics.checkNotNullExpressionValue(audioCollectionDetail, "result");
        // The service holder and the detail are checked eagerly, so a missing dependency fails
        // when apply is called rather than later on the subscriber's error path.
        Objects.requireNonNull(trainingApiHolder);
        Intrinsics.checkNotNullParameter(audioCollectionDetail, "result");
        ResultListBuilder resultListBuilder = new ResultListBuilder(audioCollectionDetail);
        object = new SingleFromCallable(resultListBuilder);
        // subscribeOn(Schedulers.io()) moves the subscription, and with it the callable, onto the
        // IO pool whichever thread subscribes. The detail is captured twice: once to build the
        // request and once to build the summary.
        object = ((SingleFromCallable)object).flatMap(new AudioCollectionRequestMapper(trainingApiHolder)).map(new ResultSummaryMapper(audioCollectionDetail)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(object, "fromCallable { FeedbackAudioCollectionConverter.convertToJson(result) }\n            .flatMap { request ->\n                trainingNormeMexApiClient.postAudioTracksResult(request)\n            }\n            .map { response ->\n                AudioCollectionFeedback(\n                    weeklyStudyElapsedTime = Duration.ofSeconds(response.item.weeklyStudyElapsedTime.toLong()),\n                    weeklyStudyTargetTime = Duration.ofSeconds(response.item.weeklyStudyTargetTime.toLong()),\n                    totalStudyElapsedTime = Duration.ofSeconds(response.item.totalStudyElapsedTime.toLong()),\n                    thisTrainingLearningTime = result.getTotalElapsedTime()\n                )\n            }.subscribeOn(Schedulers.io())");
        return object;
    }

    public FeedbackSubmitter(FeedbackAudioDependencies feedbackAudioDependencies) {
        this.owner = feedbackAudioDependencies;
    }
}
