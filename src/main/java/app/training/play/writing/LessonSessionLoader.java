/*
 * Turns a Normal training descriptor into a Single that loads the lesson's trainings and the
 * session's study records together, then assembles a session from them. The two queries are
 * zipped, so the result emits only after both succeed and fails if either fails.
 * SessionStateAssembler then receives the pair with trainings first and records second.
 */
package app.training.play.writing;

import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class LessonSessionLoader implements Function {
    public final PlayWritingItemUseCase owner;
    public final TrainingSessionId sessionId;

    public LessonSessionLoader(PlayWritingItemUseCase playWritingItemUseCase, TrainingSessionId trainingSessionId) {
        this.owner = playWritingItemUseCase;
        this.sessionId = trainingSessionId;
    }

    @Override
    public final Object apply(Object o) {
        PlayWritingItemUseCase playWritingItemUseCase = this.owner;
        TrainingSessionId trainingSessionId = this.sessionId;
        TrainingDescriptorV2.Normal normal = (TrainingDescriptorV2.Normal) o;
        Intrinsics.checkNotNullParameter(playWritingItemUseCase, "this$0");
        Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        // Trainings are fetched by the descriptor's parent lesson id, not by the training id. That
        // id is only used later, to pick one training from the list.
        Single trainings = playWritingItemUseCase.trainingRepository.findByLessonId(normal.parentDescriptor.getLessonId());
        Single studyRecords = playWritingItemUseCase.getTrainingSessionV2ItemStudyRecordRepository().getChoices(trainingSessionId);
        Intrinsics.checkParameterIsNotNull(trainings, "s1");
        Intrinsics.checkParameterIsNotNull(studyRecords, "s2");
        Single zipped = Single.zip(trainings, studyRecords, (t, u) -> new kotlin.Pair<>(t, u));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026n { t, u -> Pair(t, u) })");
        // The assembler gets this same session id and descriptor, so it matches against this
        // descriptor's training id.
        return zipped.map(new SessionStateAssembler(trainingSessionId, playWritingItemUseCase, normal));
    }
}
