/*
 * Turns a finished session result into a speaking training session through the presenter's
 * speaking training session factory. The mapper holds a presenter and a training descriptor. When
 * used as an RxJava Function, apply reads the training id from the descriptor and keeps only the
 * speaking results among the item results. It passes them, with the review values, total elapsed
 * time and per-item elapsed times, to the factory's create method, whose return value is the
 * mapped output.
 */
package app.speaking.session.feedback;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.session.result2.SessionResult;
import app.training.speaking.session.SpeakingTrainingSessionFactory;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

import skit.quiz.training.speaking.result.SpeakingResult;

public final class AnswerResultMapper implements Function {
    public final OverlayPresenter owner;

    public final TrainingDescriptorV2 trainingDescriptor;

    public AnswerResultMapper(OverlayPresenter overlayPresenter, TrainingDescriptorV2 trainingDescriptorV2) {
        this.owner = overlayPresenter;
        this.trainingDescriptor = trainingDescriptorV2;
    }

    @Override
    public final Object apply(Object obj) {
        OverlayPresenter overlayPresenter = this.owner;
        TrainingDescriptorV2 trainingDescriptorV2 = this.trainingDescriptor;
        SessionResult sessionResult = (SessionResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlayPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptorV2");
        SpeakingTrainingSessionFactory speakingTrainingSessionFactory = overlayPresenter.speakingTrainingSessionFactory;
        // The cast assumes the descriptor is the Normal variant; any other variant throws
        // ClassCastException here.
        TrainingIdentifier trainingIdentifier = ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId();
        Iterable values = sessionResult.itemResults.values();
        // Results of other types are dropped, so this list need not line up index by index with
        // the review and timing lists passed below, which are taken unfiltered.
        ArrayList arrayList = new ArrayList();
        for (Object item : values) {
            if (item instanceof SpeakingResult) {
                arrayList.add(item);
            }
        }
        // Reviews and item times are copied into lists in their maps' iteration order, so create
        // receives them with no item keys attached.
        return speakingTrainingSessionFactory.create(trainingIdentifier, arrayList, CollectionsKt.toList(sessionResult.itemReviews.values()), sessionResult.totalElapsedTime, CollectionsKt.toList(sessionResult.itemElapsedTimes.values()));
    }
}
