package app.ui.autolisten.result;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

/**
 * Result-screen step that opens the premium entrance when the flag is set, then passes the same
 * ScreenFlagHolder on.
 */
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
        b1.a.i.b.a completable;
        if (screenFlagHolder.shouldShowPremiumEntrance) {
            completable = normeMexResultViewModel.premiumEntranceSubject;
            // The subject is completed right after the navigation event.
            // ContinuousLearningResultMapper does not complete its own subject.
            normeMexResultViewModel.moveToPremiumEntranceLd.call();
            normeMexResultViewModel.premiumEntranceSubject.onComplete();
            Intrinsics.checkNotNullExpressionValue(completable,
                    "premiumEntranceSubject\n            .also { moveToPremiumEntranceLd.call() }\n            .also { premiumEntranceSubject.onComplete() }");
        } else {
            completable = b1.a.i.e.e.a.h.f;
        }
        return completable.f(new b1.a.i.e.e.f.q<>(screenFlagHolder));
    }
}
