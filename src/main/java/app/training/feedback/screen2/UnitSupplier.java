/*
 * Stateless supplier returning Unit, shared through INSTANCE; ContinuousDialogFunction uses it as
 * the value emitted when a dialog source completes.
 */
package app.training.feedback.screen2;

import io.reactivex.rxjava3.functions.Supplier;
import kotlin.Unit;

public final class UnitSupplier implements Supplier {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
