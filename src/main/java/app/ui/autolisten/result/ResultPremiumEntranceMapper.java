/*
 * Maps a result screen's flag holder to a value built from that same holder, first triggering the
 * move to the premium entrance when the holder's flag asks for it.
 */
package app.ui.autolisten.result;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

public final class ResultPremiumEntranceMapper implements Function {
    public ResultPremiumEntranceMapper(NormeMexResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final NormeMexResultViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        NormeMexResultViewModel normeMexResultViewModel = this.viewModel;
        NormeMexResultViewModel.ScreenFlagHolder screenFlagHolder = (NormeMexResultViewModel.ScreenFlagHolder) input;
        Intrinsics.checkNotNullParameter(normeMexResultViewModel, "this$0");
        io.reactivex.rxjava3.core.Completable completable;
        // When the flag is set, the move event is emitted as soon as the holder arrives, and
        // premiumEntranceSubject becomes the Completable.
        if (screenFlagHolder.shouldShowPremiumEntrance) {
            completable = normeMexResultViewModel.premiumEntranceSubject;
            normeMexResultViewModel.moveToPremiumEntranceLd.emit();
            // Unlike the continuous days mapper, this method completes its own subject, right
            // after it emits the move event.
            normeMexResultViewModel.premiumEntranceSubject.onComplete();
            Intrinsics.checkNotNullExpressionValue(completable,
                    "premiumEntranceSubject\n            .also { moveToPremiumEntranceLd.call() }\n            .also { premiumEntranceSubject.onComplete() }");
        } else {
            // Without the flag, the empty Completable is used, which completes at once and emits
            // no move event.
            completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        // The same holder instance is wrapped in a SingleJust and combined with the chosen
        // Completable through f.
        return completable.f(new io.reactivex.rxjava3.internal.operators.single.SingleJust<>(screenFlagHolder));
    }
}
