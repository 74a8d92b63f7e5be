/*
 * Finds the training named by the captured descriptor in a list of trainings and pairs it with the
 * curriculum. apply takes a Pair of that list and a Curriculum and scans the list for the first
 * TrainingSectionContent whose id equals the descriptor's training id. It returns a TrainingStart
 * built from the curriculum and that entry, or throws NotFoundTraining when none matches.
 */
package app.training.session.start;

import app.curriculum.Curriculum;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.training.start.TrainingStart;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import java.util.Iterator;
import java.util.List;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingFinder implements Function {
    public final TrainingDescriptorV2.Normal trainingDescriptor;

    public TrainingFinder(TrainingDescriptorV2.Normal normal) {
        this.trainingDescriptor = normal;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) throws TrainingModuleException.NotFoundTraining {
        TrainingDescriptorV2.Normal normal = this.trainingDescriptor;
        Pair cVar = (Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$trainingDescriptor");
        Iterable iterable = (List) cVar.getFirst();
        Curriculum curriculum = (Curriculum) cVar.getSecond();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "trainings");
        // Linear scan that reuses obj as the result: it holds the first match, or null once the
        // iterator runs out, and with duplicate ids the earliest entry wins.
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((TrainingSectionContent) obj).getId(), normal.getTrainingId())) {
                break;
            }
        }
        if (obj != null) {
            TrainingSectionContent trainingSectionContent = (TrainingSectionContent) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(curriculum, "curriculum");
            return new TrainingStart(curriculum, trainingSectionContent);
        }
        // Reached for an empty list or when no entry's id matches.
        throw new TrainingModuleException.NotFoundTraining();
    }
}
