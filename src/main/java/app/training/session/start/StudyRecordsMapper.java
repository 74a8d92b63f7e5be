package app.training.session.start;

import app.session.choice.ChoiceRepository;
import app.training.session.TrainingSessionId;
import b1.a.i.d.j;
import java.util.List;

/**
 * Saves the item study records found for a training under the new session id, through the
 * repository held as ChoiceRepository.
 */
public final class StudyRecordsMapper implements j {
    public final TrainingSessionCreator owner;
    public final TrainingSessionId sessionId;

    public StudyRecordsMapper(TrainingSessionCreator trainingSessionCreator, TrainingSessionId trainingSessionId) {
        this.owner = trainingSessionCreator;
        this.sessionId = trainingSessionId;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        TrainingSessionCreator trainingSessionCreator = this.owner;
        TrainingSessionId trainingSessionId = this.sessionId;
        List list = (List) obj;
        d1.n.c.j.e(trainingSessionCreator, "this$0");
        d1.n.c.j.e(trainingSessionId, "$sessionId");
        ChoiceRepository choiceRepository = trainingSessionCreator.trainingSessionItemStudyRecordRepository;
        d1.n.c.j.d(list, "itemStudyRecords");
        // The list goes through unchanged, with no filtering, even when it is empty.
        return choiceRepository.saveChoices(trainingSessionId, list);
    }
}
