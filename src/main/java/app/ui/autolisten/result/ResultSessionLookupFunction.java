/*
 * Second flatMap step of the replay chain: turns the session id produced by the previous step into
 * a loaded session, using the repository held by the view model's session provider.
 */
package app.ui.autolisten.result;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.audio.usecase.AudioCollectionSessionProvider;
import app.course.audiocollection.session.AudioCollectionSessionRepository;
import app.training.audiocollection.session.AudioCollectionSessionId;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

public final class ResultSessionLookupFunction implements Function {
    public final NormeMexResultViewModel viewModel;

    public ResultSessionLookupFunction(NormeMexResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        NormeMexResultViewModel viewModel = this.viewModel;
        // The incoming value is cast to AudioCollectionSessionId; any other type throws inside the
        // flatMap, which RxJava routes to the chain's error handler.
        AudioCollectionSessionId sessionId = (AudioCollectionSessionId) input;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        AudioCollectionSessionProvider audioCollectionSessionProvider = viewModel.getAudioCollectionSessionUseCase;
        Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
        Objects.requireNonNull(audioCollectionSessionProvider);
        Intrinsics.checkNotNullParameter(sessionId, "audioCollectionSessionId");
        // The repository's loadSession result is returned unchanged, so its success or error
        // becomes the replay chain's outcome.
        return ((AudioCollectionSessionRepository) audioCollectionSessionProvider.getAudioCollectionSessionRepository()).loadSession(sessionId);
    }
}
