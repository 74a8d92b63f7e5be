package app.ui.autolisten.result;

import b1.a.i.d.Function;
import d1.n.c.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel;

/**
 * Result-screen step that shows the continuous-learning-days dialog when the flag is set, then
 * passes the same ScreenFlagHolder on.
 */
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
        b1.a.i.b.a completable;
        // When the flag is set, continuousDialogSubject is used and the dialog event fires before
        // it is returned. Otherwise a fixed value is used and no dialog is shown.
        if (screenFlagHolder.shouldShowContinuousDays) {
            completable = normeMexResultViewModel.continuousDialogSubject;
            normeMexResultViewModel.showContinuousLearningDaysDialogLd.call();
            Intrinsics.checkNotNullExpressionValue(completable, "continuousDialogSubject\n            .also { showContinuousLearningDaysDialogLd.call() }");
        } else {
            completable = b1.a.i.e.e.a.h.f;
        }
        // The input holder goes on unchanged in both branches.
        return completable.f(new b1.a.i.e.e.f.q<>(screenFlagHolder));
    }
}
