package app.lorbezo.monologue.listeners;

import app.course.lesson.item.usecase.PlayItemUseCase;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import lorbezo.monologue.Monologue;

/**
 * Stateless mapper, shared through INSTANCE, that pulls the monologue out of the use case.
 */
public final class MonologueRequireMapper implements io.reactivex.rxjava3.functions.Function {
    public static final MonologueRequireMapper INSTANCE = new MonologueRequireMapper();

    @Override
    public Object apply(Object obj) throws TrainingModuleException.NotFoundLorbeZoTrainingItem {
        Monologue monologue = ((PlayItemUseCase) obj).getMonologue();
        if (monologue != null) {
            return monologue;
        }
        // A missing monologue becomes NotFoundLorbeZoTrainingItem instead of passing
        // null on.
        throw new TrainingModuleException.NotFoundLorbeZoTrainingItem();
    }
}
