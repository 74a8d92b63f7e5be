/*
 * Acts as an RxJava ObservableSource that runs the audio collection feedback flow for the view
 * model's session each time something subscribes, and hands the outcome to that subscriber. The
 * session is found in the session repository by the view model's sessionId. That result is then
 * chained through p with a ResultLookup, and then again with a FeedbackSubmitter, both built on
 * the same feedback use case. Nothing runs at construction, and every subscription runs the whole
 * chain again.
 */
package app.audiocollection.binding.play;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.audiocollection.result.feedback.FeedbackAudioDependencies;
import app.audiocollection.result.feedback.FeedbackSubmitter;
import app.audiocollection.result.feedback.ResultLookup;
import app.course.audiocollection.session.AudioCollectionSessionRepository;
import app.training.audiocollection.session.AudioCollectionSessionId;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;

public final class PlayAudioCollectionFeedbackSubscriber implements io.reactivex.rxjava3.core.ObservableSource {
    public final PlayAudioCollectionViewModel viewModel;

    public PlayAudioCollectionFeedbackSubscriber(PlayAudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.Observer observer) {
        // The view model's fields are read at subscribe time, so the use case and sessionId used
        // are the ones it holds when a subscriber arrives.
        PlayAudioCollectionViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(observer, "next");
        FeedbackAudioDependencies feedbackUseCase = viewModel.feedbackAudioCollectionUseCase;
        AudioCollectionSessionId sessionId = viewModel.sessionId;

        // Fails fast on a missing use case or session id before any repository call is made.
        Objects.requireNonNull(feedbackUseCase);
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        io.reactivex.rxjava3.core.Single subscribeWith = ((AudioCollectionSessionRepository) feedbackUseCase.audioCollectionSessionRepository).find(sessionId)
                .p(new ResultLookup(feedbackUseCase))
                .p(new FeedbackSubmitter(feedbackUseCase));
        Intrinsics.checkNotNullExpressionValue(subscribeWith,
                "audioCollectionSessionRepository.find(sessionId)\n            .flatMap { session ->\n                audioCollectionResultRepository.find(session.audioCollectionResultId)\n            }\n            .flatMap { result ->\n                feedbackAudioCollectionService(result)\n            }");
        // Nothing in the chain runs until this call, and no disposable is kept here.
        subscribeWith.subscribe(observer);
    }
}
