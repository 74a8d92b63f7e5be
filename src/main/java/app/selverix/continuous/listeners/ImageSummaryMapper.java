/*
 * RxJava mapping step that turns a pair of a share image URI and a study record summary into a
 * ContinuousLearningDaysShareUiModel. The URI is carried over unchanged, the summary gives its
 * continuous study count and best-record flag, and the app flavor is read from the presenter's
 * provider on every apply call.
 */
package app.selverix.continuous.listeners;

import android.net.Uri;

import app.model.exam.AppFlavor;
import app.study.model.StudyRecordSummary;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSummaryMapper implements Function {
    public final ContinuousLearningDaysPresenter viewModel;

    public ImageSummaryMapper(ContinuousLearningDaysPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override @SuppressWarnings("unchecked")
    public final /* synthetic */ Object apply(Object obj) {
        ContinuousLearningDaysPresenter presenter = this.viewModel;
        // The input must be a kotlin Pair holding a Uri first and a StudyRecordSummary second;
        // other types fail the casts with ClassCastException.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Uri uri = (Uri) pair.getFirst();
        StudyRecordSummary studyRecordSummary = (StudyRecordSummary) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(studyRecordSummary, "studyRecordSummary");
        AppFlavor appFlavor = presenter.appFlavorProvider.get();
        Intrinsics.checkNotNullParameter(uri, "image");
        Intrinsics.checkNotNullParameter(studyRecordSummary, "studyRecordSummary");
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        return new ContinuousLearningDaysShareUiModel(uri, studyRecordSummary.getContinuousStudyCount(), studyRecordSummary.isContinuousStudyBestRecord(), appFlavor);
    }
}
