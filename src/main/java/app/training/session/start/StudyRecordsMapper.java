/*
 * Saves the study records loaded for a training under one session id. apply hands the emitted list
 * and the captured id to saveChoices on the owner's item study record repository and returns that
 * call's result, which TrainingCompletionFactory runs through flatMapCompletable as its last setup
 * step.
 */
package app.training.session.start;

import app.session.choice.ChoiceRepository;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class StudyRecordsMapper implements Function {
    public final TrainingSessionCreator owner;
    public final TrainingSessionId sessionId;

    public StudyRecordsMapper(TrainingSessionCreator trainingSessionCreator, TrainingSessionId trainingSessionId) {
        this.owner = trainingSessionCreator;
        this.sessionId = trainingSessionId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        TrainingSessionCreator trainingSessionCreator = this.owner;
        TrainingSessionId trainingSessionId = this.sessionId;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingSessionCreator, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        ChoiceRepository choiceRepository = trainingSessionCreator.getTrainingSessionV2ItemStudyRecordRepository();
        // A null list throws here, before anything is saved, while an empty list is passed on as
        // it is.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "itemStudyRecords");
        return choiceRepository.saveChoices(trainingSessionId, list);
    }
}
