/*
 * Builds a WritingItemSessionImpl from a pair of trainings and study records for one session. It
 * picks the first WritingExercise whose id equals the descriptor's training id, and throws
 * NotFoundTraining when there is none. From the records it keeps only
 * WritingTrainingItemStudyRecord entries, in their original order. The session also receives the
 * owner's result, review-result and elapsed-time dependencies.
 */
package app.training.play.writing;

import app.exercise.writing.WritingExercise;
import app.training.session.TrainingSessionId;
import kotlin.collections.CollectionsKt;
import app.writing.training.study.WritingTrainingItemStudyRecord;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class SessionStateAssembler implements Function {
    public final TrainingSessionId sessionId;
    public final PlayWritingItemUseCase owner;
    /**
     * Supplies the training id that the exercises are matched against.
     */
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public SessionStateAssembler(TrainingSessionId trainingSessionId, PlayWritingItemUseCase playWritingItemUseCase, TrainingDescriptorV2.Normal normal) {
        this.sessionId = trainingSessionId;
        this.owner = playWritingItemUseCase;
        this.trainingDescriptor = normal;
    }

    @Override
    public final Object apply(Object o) throws TrainingModuleException.NotFoundTraining {
        Object t;
        TrainingSessionId trainingSessionId = this.sessionId;
        PlayWritingItemUseCase playWritingItemUseCase = this.owner;
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(playWritingItemUseCase, "this$0");
        List list = (List) pair.getFirst();
        List list2 = (List) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(list, "trainings");
        // Non-writing trainings are dropped first, so a training of another type with the same id
        // is never picked. The first equal id wins and later duplicates are ignored.
        Iterator it = ((ArrayList) CollectionsKt.filterIsInstance(list, WritingExercise.class)).iterator();
        while (true) {
            if (!it.hasNext()) {
                // t stays null when no exercise matches, an empty list included.
                t = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((WritingExercise) next).getId(), normal.getTrainingId())) {
                t = next;
                break;
            }
        }
        WritingExercise writingExercise = (WritingExercise) t;
        if (writingExercise != null) {
            Intrinsics.checkNotNullExpressionValue(list2, "studyRecords");
            // Records are not matched to the chosen exercise here. Every writing study record in
            // the session is passed on, and the list may be empty.
            ArrayList studyRecords = new ArrayList();
            for (Object record : list2) {
                if (record instanceof WritingTrainingItemStudyRecord) {
                    studyRecords.add(record);
                }
            }
            return new WritingItemSessionImpl(trainingSessionId, writingExercise, studyRecords, playWritingItemUseCase.getTrainingSessionV2ItemResultRepository(), playWritingItemUseCase.getTrainingSessionV2ItemReviewResultRepository(), playWritingItemUseCase.getRecordTrainingSessionV2ItemElapsedTimeService());
        }
        throw new TrainingModuleException.NotFoundTraining();
    }
}
