/*
 * Click handler for the result screen's replay control. It starts a new session over the same
 * audio collection and track selection as the current one. The current session is loaded by the
 * view model's id. ResultSessionResultLoader then creates a new session from that session's
 * collection id and selection, and ResultSessionLookupFunction loads the new session. The result
 * goes to ResultScoreLambda on success, or to ResultErrorReporterLambda on error.
 */
package app.ui.autolisten.result;

import android.view.View;

import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import app.audio.usecase.AudioCollectionSessionProvider;
import app.course.audiocollection.session.AudioCollectionSessionRepository;
import app.training.audiocollection.session.AudioCollectionSessionId;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultFragment;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

public final class ResultReplayClickListener implements View.OnClickListener {
    public final NormeMexResultFragment fragment;

    public ResultReplayClickListener(NormeMexResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View ignored) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Each click fetches the view model again and builds a fresh chain from its current
        // session id.
        final NormeMexResultViewModel viewModel = this.fragment.getViewModel();
        AudioCollectionSessionProvider sessionUseCase = viewModel.getAudioCollectionSessionUseCase;
        AudioCollectionSessionId audioCollectionSessionId = viewModel.audioCollectionSessionId;
        Objects.requireNonNull(sessionUseCase);
        Intrinsics.checkNotNullParameter(audioCollectionSessionId, "audioCollectionSessionId");
        io.reactivex.rxjava3.core.Single replaySession = ((AudioCollectionSessionRepository) sessionUseCase.getAudioCollectionSessionRepository()).loadSession(audioCollectionSessionId)
                .flatMap(new ResultSessionResultLoader(viewModel))
                .flatMap(new ResultSessionLookupFunction(viewModel));
        Intrinsics.checkNotNullExpressionValue(replaySession,
                "getAudioCollectionSessionUseCase(audioCollectionSessionId)\n            .flatMap { session ->\n                val selection = session.selection\n                startAudioTrackUseCase(session.audioCollection.id, selection)\n            }\n            .flatMap { sessionId ->\n                getAudioCollectionSessionUseCase(sessionId)\n            }");
        // subscribeBy takes the source first, then the error handler, then the success handler;
        // subscribing here is what starts the load.
        Disposable replayDisposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(
                replaySession,
                new ResultErrorReporterLambda(viewModel),
                new ResultScoreLambda(viewModel));
        Intrinsics.checkNotNullParameter(replayDisposable, "$this$addTo");
        Intrinsics.checkNotNullParameter(viewModel.getCompositeDisposable(), "compositeDisposable");
        // Adding the disposable to the view model's CompositeDisposable means that disposing that
        // composite also cancels a replay still in flight.
        viewModel.getCompositeDisposable().add(replayDisposable);
    }
}
