/*
 * Turns a loaded session result into listening score feedback. apply reads the training id from
 * the held descriptor and keeps only listening study records among the item results. It hands
 * them, with the total elapsed time and the per-item elapsed times, to the presenter's listening
 * score feedback source, and the value returned by getScoreFeedback becomes the mapped output.
 * Unlike the review-based mappers, no item reviews are passed.
 */
package app.training.session.filtered;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.session.result2.SessionResultLoader;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

import io.reactivex.rxjava3.functions.Function;

import lesson.result.listening.record.ListeningTrainingItemStudyRecord;
import lesson.result.listening.feedback.ListeningScoreFeedbackSource;

public final class FilteredResultMapper implements Function {
    public final OverlayPresenter owner;
    public final TrainingDescriptorV2 trainingDescriptor;

    public FilteredResultMapper(OverlayPresenter overlayPresenter, TrainingDescriptorV2 trainingDescriptorV2) {
        this.owner = overlayPresenter;
        this.trainingDescriptor = trainingDescriptorV2;
    }

    @Override
    public final Object apply(Object obj) {
        OverlayPresenter overlayPresenter = this.owner;
        TrainingDescriptorV2 trainingDescriptorV2 = this.trainingDescriptor;
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlayPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptorV2");
        ListeningScoreFeedbackSource listeningScoreFeedbackSource = overlayPresenter.listeningScoreFeedbackSource;
        // The cast assumes the Normal descriptor variant; any other variant throws
        // ClassCastException.
        TrainingIdentifier trainingIdentifier = ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId();
        Iterable values = sessionResult.getItemResults().values();
        // Records of other types are dropped, so this list can be shorter than the unfiltered
        // timing list passed below.
        ArrayList arrayList = new ArrayList();
        for (Object item : values) {
            if (item instanceof ListeningTrainingItemStudyRecord) {
                arrayList.add(item);
            }
        }
        // Elapsed times are listed in the timing map's iteration order, with their keys discarded.
        return listeningScoreFeedbackSource.getScoreFeedback(trainingIdentifier, arrayList, sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
