/*
 * Rx mapping step that takes the Monologue out of a PlayItemUseCase through getDisplayConfig and
 * turns a missing one into an error.
 */
package app.lorbezo.monologue.listeners;

import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import lorbezo.monologue.Monologue;

public final class MonologueRequireMapper implements io.reactivex.rxjava3.functions.Function<PlayItemUseCase, Monologue> {
    /**
     * The class has no fields, so this one shared instance serves every stream that uses it.
     */
    public static final MonologueRequireMapper INSTANCE = new MonologueRequireMapper();

    @Override
    public Monologue apply(PlayItemUseCase obj) throws TrainingModuleException.NotFoundLorbeZoTrainingItem {
        Monologue monologue = obj.getDisplayConfig();
        if (monologue != null) {
            return monologue;
        }
        // A missing monologue becomes NotFoundLorbeZoTrainingItem instead of passing
        // null on.
        throw new TrainingModuleException.NotFoundLorbeZoTrainingItem();
    }
}
