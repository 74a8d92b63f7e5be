/*
 * First flatMap step of the replay chain: given a loaded session, it asks the view model's
 * start-track use case to create a new session for the same audio collection id and track
 * selection.
 */
package app.ui.autolisten.result;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.normemex.model.range.TrackRange;
import app.training.audiocollection.session.AudioCollectionSession;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

public final class ResultSessionResultLoader implements Function {
    public final NormeMexResultViewModel viewModel;

    public ResultSessionResultLoader(NormeMexResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        NormeMexResultViewModel viewModel = this.viewModel;
        AudioCollectionSession session = (AudioCollectionSession) input;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        TrackRange selection = session.getSelection();
        // The selection is passed on unchanged, so the new session covers the same track range as
        // the session it was built from.
        return viewModel.getStartAudioTrackUseCase().createSession(session.getAudioCollection().getId(), selection);
    }
}
