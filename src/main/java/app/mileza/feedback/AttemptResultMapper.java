/*
 * Converts a loaded session result into a listening training session for feedback. It takes the
 * training id from the captured descriptor and copies the per-item results into a new map whose
 * values are typed as listening items. It then hands that map, together with the total and
 * per-item elapsed times, to the session factory the holder supplies.
 */
package app.mileza.feedback;

import io.reactivex.rxjava3.functions.Function;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.listening.item.ListeningTrainingItem;
import training.item.record.AbstractTrainingItemRecord;
import app.training.listening.session.ListeningTrainingSessionFactory;
import app.training.session.result2.SessionResultLoader;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class AttemptResultMapper implements Function {
    public final MileZaFeedbackHolder repository;
    public final TrainingDescriptorV2 trainingDescriptor;

    public AttemptResultMapper(MileZaFeedbackHolder mileZaFeedbackHolder, TrainingDescriptorV2 trainingDescriptorV2) {
        this.repository = mileZaFeedbackHolder;
        this.trainingDescriptor = trainingDescriptorV2;
    }

    @Override
    public final Object apply(Object obj) {
        MileZaFeedbackHolder mileZaFeedbackHolder = this.repository;
        TrainingDescriptorV2 trainingDescriptorV2 = this.trainingDescriptor;
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        Intrinsics.checkNotNullParameter(mileZaFeedbackHolder, "this$0");
        Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptorV2");
        ListeningTrainingSessionFactory listeningTrainingSessionFactory = mileZaFeedbackHolder.getFeedbackMileZaNormalTrainingService();
        // Precondition: the descriptor must be the Normal variant; any other variant makes this
        // cast throw ClassCastException.
        TrainingIdentifier trainingIdentifier = ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId();
        Map itemResults = sessionResult.getItemResults();
        // mapCapacity sizes the map so all entries fit without rehashing, and LinkedHashMap keeps
        // the keys in the order the result map iterates them.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(itemResults.size()));
        for (Map.Entry entry : (Set<Map.Entry>) itemResults.entrySet()) {
            // Every value must be a ListeningTrainingItem; a record of another type makes the cast
            // throw and fails the whole mapping.
            linkedHashMap.put(entry.getKey(), (ListeningTrainingItem) ((AbstractTrainingItemRecord) entry.getValue()));
        }
        return listeningTrainingSessionFactory.create(trainingIdentifier, linkedHashMap, sessionResult.getTotalElapsedTime(), sessionResult.getItemElapsedTimes());
    }
}
