package app.speaking.feedback;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.session.result2.SessionResultLoader;
import app.training.spelling.item.SpellingTrainingItem;
import app.training.spelling.session.SpellingTrainingSessionFactory;
import b1.a.i.d.j;
import d1.i.f;
import java.util.ArrayList;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

/**
 * Maps a loaded session result to the value of SpellingTrainingSessionFactory.create for one
 * normal training.
 */
public final class ReadingResultsMapper implements j {
    public final SessionFeedbackLoader owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public ReadingResultsMapper(SessionFeedbackLoader sessionFeedbackLoader, TrainingDescriptorV2.Normal normal) {
        this.owner = sessionFeedbackLoader;
        this.trainingDescriptor = normal;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        SessionFeedbackLoader sessionFeedbackLoader = this.owner;
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        SessionResultLoader.SessionResult sessionResult = (SessionResultLoader.SessionResult) obj;
        d1.n.c.j.e(sessionFeedbackLoader, "this$0");
        d1.n.c.j.e(normal, "$trainingDescriptorV2");
        SpellingTrainingSessionFactory spellingTrainingSessionFactory = sessionFeedbackLoader.feedbackNormalTrainingService;
        TrainingIdentifier trainingIdentifier = normal.trainingId;
        // Only SpellingTrainingItem results are kept and other kinds are skipped. A session with
        // none still calls create, with an empty list.
        Iterable values = sessionResult.itemResults.values();
        ArrayList arrayList = new ArrayList();
        for (Object t : values) {
            if (t instanceof SpellingTrainingItem) {
                arrayList.add(t);
            }
        }
        // Reviews and per-item elapsed times are not filtered like the items, so they may hold
        // entries for item kinds that were skipped.
        return spellingTrainingSessionFactory.create(trainingIdentifier, arrayList, f.K(sessionResult.itemReviews.values()), sessionResult.totalElapsedTime, f.K(sessionResult.itemElapsedTimes.values()));
    }
}
