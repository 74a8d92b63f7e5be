package app.training.play.writing;

import app.training.session.TrainingSessionId;
import b1.a.i.b.Single;
import b1.a.i.d.Function;
import d1.n.c.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

/**
 * For a Normal descriptor, loads the trainings of its parent and the study records of this
 * session, then assembles the session from both.
 */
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
        Intrinsics.e(playWritingItemUseCase, "this$0");
        Intrinsics.e(trainingSessionId, "$sessionId");
        Single trainings = playWritingItemUseCase.trainingRepository.getTrainings(normal.parentDescriptor.getId());
        Single studyRecords = playWritingItemUseCase.itemStudyRecordRepository.getStudyRecords(trainingSessionId);
        Intrinsics.f(trainings, "s1");
        Intrinsics.f(studyRecords, "s2");
        // The pair holds trainings first and study records second. SessionStateAssembler reads
        // them in that order.
        Single zipped = Single.zip(trainings, studyRecords, b1.a.i.f.a.a);
        Intrinsics.b(zipped, "Single.zip(s1, s2, BiFun\u2026n { t, u -> Pair(t, u) })");
        return zipped.v(new SessionStateAssembler(trainingSessionId, playWritingItemUseCase, normal));
    }
}
