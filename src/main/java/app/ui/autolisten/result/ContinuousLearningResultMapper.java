/*
 * Maps a result screen's flag holder to a value built from that same holder, first showing the
 * continuous learning days dialog when the holder's flag asks for it.
 */
package app.ui.autolisten.result;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

public final class ContinuousLearningResultMapper implements Function {
    public ContinuousLearningResultMapper(NormeMexResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final NormeMexResultViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        NormeMexResultViewModel normeMexResultViewModel = this.viewModel;
        NormeMexResultViewModel.ScreenFlagHolder screenFlagHolder = (NormeMexResultViewModel.ScreenFlagHolder) input;
        Intrinsics.checkNotNullParameter(normeMexResultViewModel, "this$0");
        io.reactivex.rxjava3.core.Completable completable;
        // When the flag is set, the dialog event is emitted as soon as the holder arrives and
        // continuousDialogSubject becomes the Completable; this method does not complete that
        // subject itself.
        if (screenFlagHolder.shouldShowContinuousDays) {
            completable = normeMexResultViewModel.continuousDialogSubject;
            normeMexResultViewModel.showContinuousLearningDaysDialogLd.emit();
            Intrinsics.checkNotNullExpressionValue(completable, "continuousDialogSubject\n            .also { showContinuousLearningDaysDialogLd.call() }");
        } else {
            // Without the flag, the empty Completable is used, which completes at once and shows
            // no dialog.
            completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        // The same holder instance is wrapped in a SingleJust and combined with the chosen
        // Completable through f.
        return completable.f(new io.reactivex.rxjava3.internal.operators.single.SingleJust<>(screenFlagHolder));
    }
}
