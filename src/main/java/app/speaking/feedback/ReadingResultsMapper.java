/*
 * Turns a loaded session result into a spelling training session for one training. apply keeps
 * only the SpellingTrainingItem values of the result's item results and copies the item reviews
 * and per-item elapsed times into lists. It passes these, with the total elapsed time and the
 * descriptor's training id, to the owner's SpellingTrainingSessionFactory and returns what create
 * gives back.
 */
package app.speaking.feedback;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.training.session.result2.SessionResultLoader;
import app.training.spelling.item.SpellingTrainingItem;
import app.training.spelling.session.SpellingTrainingSessionFactory;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class ReadingResultsMapper implements Function {
    public final SessionFeedbackLoader owner;
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public ReadingResultsMapper(SessionFeedbackLoader sessionFeedbackLoader, TrainingDescriptorV2.Normal normal) {
        this.owner = sessionFeedbackLoader;
        this.trainingDescriptor = normal;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        SessionFeedbackLoader sessionFeedbackLoader = this.owner;
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        // Both captured values are checked before use, so a null owner or descriptor throws here
        // rather than deeper in the factory call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionFeedbackLoader, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$trainingDescriptorV2");
        SpellingTrainingSessionFactory spellingTrainingSessionFactory = sessionFeedbackLoader.getFeedbackSpellNormalTrainingService();
        TrainingIdentifier trainingIdentifier = normal.getTrainingId();
        Iterable values = sessionResult.getItemResults().values();
        ArrayList arrayList = new ArrayList();
        // Items keep the map's iteration order. Reviews and elapsed times are not filtered, so
        // three item results of which two are spelling items give the factory two items but three
        // reviews and three times.
        for (Object t : values) {
            if (t instanceof SpellingTrainingItem) {
                arrayList.add(t);
            }
        }
        return spellingTrainingSessionFactory.create(trainingIdentifier, arrayList, CollectionsKt.toList(sessionResult.getItemReviews().values()), sessionResult.getTotalElapsedTime(), CollectionsKt.toList(sessionResult.getItemElapsedTimes().values()));
    }
}
