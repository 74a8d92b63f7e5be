/*
 * Builds a PlayWritingTextBlankTrainingItemUseCaseImpl from a pair of an entity and a list of
 * study records. It uses the use case's repositories and elapsed-time service plus the captured
 * session id. The entity must be a FillBlankItem, otherwise NotFoundTraining is thrown. Only
 * WritingTextBlankTrainingItemStudyRecord instances count among the records. The last one in list
 * order whose itemId equals the descriptor's itemId is passed on, and if none matches,
 * NoSuchElementException is raised.
 */
package app.session.item2;

import app.exercise.filling.item.FillBlankItem;
import app.training.session.TrainingSessionId;
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecord;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import training.entity.IdentifiedEntity;

public final class LatestItemStateAssembler implements Function {
    /**
     * Supplies resultRepository, reviewResultRepository and elapsedTimeService to the built
     * instance.
     */
    public final PlayWritingTextBlankTrainingItemUseCase owner;
    public final TrainingSessionId sessionId;
    /**
     * Only its itemId is read, to choose the study record.
     */
    public final TrainingItemDescriptor trainingItemDescriptor;

    public LatestItemStateAssembler(PlayWritingTextBlankTrainingItemUseCase playWritingTextBlankTrainingItemUseCase, TrainingSessionId trainingSessionId, TrainingItemDescriptor trainingItemDescriptor) {
        this.owner = playWritingTextBlankTrainingItemUseCase;
        this.sessionId = trainingSessionId;
        this.trainingItemDescriptor = trainingItemDescriptor;
    }

    @Override
    public final Object apply(Object o) throws TrainingModuleException.NotFoundTraining {
        FillBlankItem fillBlankItem;
        PlayWritingTextBlankTrainingItemUseCase playWritingTextBlankTrainingItemUseCase = this.owner;
        TrainingSessionId trainingSessionId = this.sessionId;
        TrainingItemDescriptor trainingItemDescriptor = this.trainingItemDescriptor;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(playWritingTextBlankTrainingItemUseCase, "this$0");
        Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(trainingItemDescriptor, "$trainingItemDescriptor");
        IdentifiedEntity identifiedEntity = (IdentifiedEntity) pair.getFirst();
        // The pair order is fixed: the entity comes first and the raw record list second. That
        // list may hold other record types.
        List list = (List) pair.getSecond();
        if (identifiedEntity instanceof FillBlankItem) {
            fillBlankItem = (FillBlankItem) identifiedEntity;
        } else {
            fillBlankItem = null;
        }
        if (fillBlankItem != null) {
            Intrinsics.checkNotNullExpressionValue(list, "studyRecords");
            // Filtering into a new list keeps the original order, so the reverse scan below walks
            // records from last to first. For example, records [A(item 1), B(item 2), C(item 1)]
            // with descriptor item 1 give C.
            ArrayList studyRecords = new ArrayList();
            for (Object record : list) {
                if (record instanceof WritingTextBlankTrainingItemStudyRecord) {
                    studyRecords.add(record);
                }
            }
            // The most recent record for the item wins
            ListIterator listIterator = studyRecords.listIterator(studyRecords.size());
            while (listIterator.hasPrevious()) {
                WritingTextBlankTrainingItemStudyRecord record = (WritingTextBlankTrainingItemStudyRecord) listIterator.previous();
                if (Intrinsics.areEqual(record.itemId, trainingItemDescriptor.itemId)) {
                    return new PlayWritingTextBlankTrainingItemUseCaseImpl(trainingSessionId, playWritingTextBlankTrainingItemUseCase.resultRepository, playWritingTextBlankTrainingItemUseCase.reviewResultRepository, playWritingTextBlankTrainingItemUseCase.elapsedTimeService, record, fillBlankItem);
                }
            }
            // Reached when the list is empty or when no filtered record carries the descriptor's
            // itemId. The entity check has already passed at this point.
            throw new NoSuchElementException("List contains no element matching the predicate.");
        }
        // Any entity that is not a FillBlankItem, null included, ends here before the records are
        // looked at.
        throw new TrainingModuleException.NotFoundTraining(null, 1);
    }
}
