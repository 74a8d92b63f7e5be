/*
 * Stateless RxJava mapping function, shared through INSTANCE, that takes a PlayItemUseCase and
 * returns its monologue resources.
 */
package app.monologue.ui;

import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase;
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources.MonologueResources;
import io.reactivex.rxjava3.functions.Function;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;

public final class MonologueExtractor implements Function {
    public static final MonologueExtractor INSTANCE = new MonologueExtractor();

    @Override
    public final Object apply(Object o) throws TrainingModuleException.NotFoundMultipleQuestionTrainingItem {
        MonologueResources monologue = ((PlayItemUseCase) o).getMonologue();
        // A missing monologue becomes NotFoundMultipleQuestionTrainingItem. The stream then errors
        // instead of emitting null, which RxJava 3 does not allow.
        if (monologue == null) {
            throw new TrainingModuleException.NotFoundMultipleQuestionTrainingItem();
        }
        return monologue;
    }
}
