package app.audiocollection.result.feedback;

import app.course.audiocollection.result.AudioCollectionRequestMapper;
import app.course.audiocollection.result.ResultListBuilder;
import app.course.audiocollection.result.ResultSummaryMapper;
import app.course.audiocollection.result.TrainingApiHolder;
import app.training.audiocollection.model.AudioCollectionDetail;
import b1.a.i.d.Function;
import b1.a.i.e.e.f.p;
import d1.n.c.Intrinsics;

import java.util.Objects;

/**
 * Builds a request list from a loaded result detail and passes it to AudioCollectionRequestMapper
 * with the training API holder. The response is then mapped by ResultSummaryMapper.
 */
public final class FeedbackSubmitter implements Function {
    public final FeedbackAudioDependencies owner;

    @Override
    public final Object apply(Object object) {
        FeedbackAudioDependencies feedbackAudioDependencies = this.owner;
        AudioCollectionDetail audioCollectionDetail = (AudioCollectionDetail) object;
        Intrinsics.e(feedbackAudioDependencies, "this$0");
        TrainingApiHolder trainingApiHolder = feedbackAudioDependencies.feedbackService;
        Intrinsics.d(audioCollectionDetail, "result");
        // A missing feedback service fails here with NullPointerException, before the request list
        // is built.
        Objects.requireNonNull(trainingApiHolder);
        Intrinsics.e(audioCollectionDetail, "result");
        ResultListBuilder resultListBuilder = new ResultListBuilder(audioCollectionDetail);
        object = new p(resultListBuilder);
        // ResultSummaryMapper receives the original detail as well as the response, so the summary
        // can draw on both. Keep the request mapper ahead of it in the chain.
        object = ((p)object).p(new AudioCollectionRequestMapper(trainingApiHolder)).v(new ResultSummaryMapper(audioCollectionDetail)).B(b1.a.i.k.a.c_3);
        Intrinsics.d(object, "fromCallable { FeedbackAudioCollectionConverter.convertToJson(result) }\n            .flatMap { request ->\n                trainingNormeMexApiClient.postAudioTracksResult(request)\n            }\n            .map { response ->\n                AudioCollectionFeedback(\n                    weeklyStudyElapsedTime = Duration.ofSeconds(response.item.weeklyStudyElapsedTime.toLong()),\n                    weeklyStudyTargetTime = Duration.ofSeconds(response.item.weeklyStudyTargetTime.toLong()),\n                    totalStudyElapsedTime = Duration.ofSeconds(response.item.totalStudyElapsedTime.toLong()),\n                    thisTrainingLearningTime = result.getTotalElapsedTime()\n                )\n            }.subscribeOn(Schedulers.io())");
        return object;
    }

    public FeedbackSubmitter(FeedbackAudioDependencies feedbackAudioDependencies) {
        this.owner = feedbackAudioDependencies;
    }
}
