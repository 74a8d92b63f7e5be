/*
 * Prepares a newly created training session and then hands back its id. apply receives the
 * TrainingSessionId and builds one Completable per setup step against the owner's session
 * repositories, chaining them to run one after another. Six steps clear sub-item timings, item
 * timings, total timing, item results, item reviews and sub-item reviews for that id, and the
 * seventh copies the training's item study records into the session. The seventh step's repository
 * is chosen from the kind of the descriptor's training id, and the result is a Single that emits
 * the same id only after all seven steps complete.
 */
package app.training.session.start;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.session.timing.subitem.SubItemTimingStore;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import kotlin.NoWhenBranchMatchedException;

public final class TrainingCompletionFactory implements Function {
    public final TrainingSessionCreator owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrainingCompletionFactory(TrainingSessionCreator trainingSessionCreator, TrainingDescriptorV2.Normal normal) {
        this.owner = trainingSessionCreator;
        this.trainingDescriptor = normal;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Holds the seventh step. Each branch of the block below either sets it and leaves by
        // break, or sets itemStudyRecords and reaches the save at the block's end, or throws, so
        // it is always assigned before use.
        io.reactivex.rxjava3.core.Completable aVar;
        TrainingSessionCreator trainingSessionCreator = this.owner;
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        // The incoming value is the new session's id, and it keys every clear and the final save.
        TrainingSessionId trainingSessionId = (TrainingSessionId) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingSessionCreator, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$trainingDescriptor");
        // Seven slots: indexes 0 to 5 hold the clears and index 6 the study-record step, and all
        // are filled before the chain is built.
        CompletableSource[] eVarArr = new CompletableSource[7];
        SubItemTimingStore subItemTimingStore = trainingSessionCreator.getTrainingSessionV2SubItemElapsedTimeRecordRepository();
        // Checked before its first use as a repository argument, so a null id throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trainingSessionId, "sessionId");
        // The clears run in slot order, so timing records go before answer and review records, and
        // a failing clear stops the chain so the later slots never run.
        eVarArr[0] = subItemTimingStore.clearSubItemTimings(trainingSessionId);
        eVarArr[1] = trainingSessionCreator.getTrainingSessionV2ItemElapsedTimeRecordRepository().clearItemTimings(trainingSessionId);
        eVarArr[2] = trainingSessionCreator.getTrainingSessionV2TotalElapsedTimeRecordRepository().clearTimings(trainingSessionId);
        eVarArr[3] = trainingSessionCreator.getTrainingSessionV2ItemResultRepository().clearAnswers(trainingSessionId);
        eVarArr[4] = trainingSessionCreator.getTrainingSessionV2ItemReviewResultRepository().clearAnswers(trainingSessionId);
        eVarArr[5] = trainingSessionCreator.getTrainingSessionV2SubItemReviewResultRepository().clearAnswers(trainingSessionId);
        // The branch is picked from the runtime class of this id, and the first matching
        // instanceof wins.
        TrainingIdentifier trainingIdentifier = normal.getTrainingId();
        // Trainings without item study records complete at once and skip storing them.
        studyRecords:
        {
            Single itemStudyRecords;
            // Each loading branch only fetches the stored records as a Single; nothing is saved
            // until the flatMapCompletable after the block.
            if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeSpell) {
                itemStudyRecords = trainingSessionCreator.getIxdeTroItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.MultipleQuestionUnitId) {
                itemStudyRecords = trainingSessionCreator.getMultipleQuestionTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeLorbeZo) {
                itemStudyRecords = trainingSessionCreator.getLorbeZoTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeSelriRaBlank) {
                itemStudyRecords = trainingSessionCreator.getSelriRaBlankTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeResponse) {
                itemStudyRecords = trainingSessionCreator.getResponseTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.ExerciseIdentityValue) {
                itemStudyRecords = trainingSessionCreator.getCaldenixTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeId) {
                // TrainingId, TrainingTypeKeyphrase, TrainingTypeLecture, TrainingTypeShadowing
                // and TrainingTypeMileZa have no study-record repository here. They take
                // h.f and leave the block before the save step.
                aVar = CompletableEmpty.INSTANCE;
                break studyRecords;
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingKindId) {
                itemStudyRecords = trainingSessionCreator.getDictationTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeKeyphrase) {
                // Keyphrase trainings, like the other empty-step kinds, add nothing to the chain,
                // so session setup ends after the six clears.
                aVar = CompletableEmpty.INSTANCE;
                break studyRecords;
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeLecture) {
                aVar = CompletableEmpty.INSTANCE;
                break studyRecords;
            } else if (trainingIdentifier instanceof TrainingIdentifier.BrateNexUnitId) {
                itemStudyRecords = trainingSessionCreator.getBrateNexTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.LessonId) {
                itemStudyRecords = trainingSessionCreator.getReadAndLookUpTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeShadowing) {
                aVar = CompletableEmpty.INSTANCE;
                break studyRecords;
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeExternal) {
                itemStudyRecords = trainingSessionCreator.getZenveNorTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeSpeaking) {
                itemStudyRecords = trainingSessionCreator.getSpeakingTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeMileZa) {
                aVar = CompletableEmpty.INSTANCE;
                break studyRecords;
            } else if (trainingIdentifier instanceof TrainingIdentifier.TrainingTypeWriting) {
                itemStudyRecords = trainingSessionCreator.getWritingTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else if (trainingIdentifier instanceof TrainingIdentifier.FillBlankExerciseId) {
                itemStudyRecords = trainingSessionCreator.getWritingTextBlankTrainingItemStudyRecordRepository().loadItems(trainingIdentifier);
            } else {
                // Any TrainingIdentifier kind not listed above ends here. The exception leaves
                // apply, and inside an RxJava operator that becomes an error signal instead of a
                // session id.
                throw new NoWhenBranchMatchedException();
            }
            // For loading kinds, the loaded list is fed to StudyRecordsMapper, which saves it
            // under this session id, and if loading fails the seventh step fails and no id is
            // emitted. For example, a TrainingTypeSpeaking id loads through the speaking
            // study-record repository and its records are saved through saveChoices.
            aVar = itemStudyRecords.flatMapCompletable(new StudyRecordsMapper(trainingSessionCreator, trainingSessionId));
            // Only a null check on the built Completable; the long text is just the message used
            // if it were null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(aVar, "trainingDescriptor.trainingId\n            .let { trainingId ->\n                when (trainingId) {\n                    is TrainingId.Spell -> ixdeTroItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.MultipleQuestion -> multipleQuestionTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.LorbeZo -> lorbeZoTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.SelriRaBlank -> selriRaBlankTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.Response -> responseTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.Caldenix -> caldenixTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.TorneZo -> return Completable.complete()\n                    is TrainingId.Dictation -> dictationTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.Keyphrase -> return Completable.complete()\n                    is TrainingId.Lecture -> return Completable.complete()\n                    is TrainingId.BrateNex -> brateNexTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.ReadAndLookUp -> readAndLookUpTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.Shadowing -> return Completable.complete()\n                    is TrainingId.ZenveNor -> zenveNorTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.Speaking -> speakingTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.MileZa -> return Completable.complete()\n                    is TrainingId.Writing -> writingTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                    is TrainingId.WritingTextBlank -> writingTextBlankTrainingItemStudyRecordRepository.findByTrainingId(trainingId)\n                }\n                    .flatMapCompletable { itemStudyRecords ->\n                        trainingSessionV2ItemStudyRecordRepository.storeAll(sessionId, itemStudyRecords)\n                    }\n            }");
        }
        // Either CompletableEmpty or the load-and-save chain goes last, after all the clears.
        eVarArr[6] = aVar;
        // All seven steps are combined through io.reactivex.rxjava3.core.Completable.concatArray and passed with the same
        // trainingSessionId to w0.
        return io.reactivex.rxjava3.core.Completable.concatArray(eVarArr).andThen(io.reactivex.rxjava3.core.Single.just(trainingSessionId));
    }
}
