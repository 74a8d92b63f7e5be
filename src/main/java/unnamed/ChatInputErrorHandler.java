/*
 * One-argument error callback for a ChatInputViewModel that receives a Throwable. Variant 0 logs
 * it through the view model's tracker. Variant 1 posts an ErrorDialogState to errorDialogEvent;
 * that state carries the throwable as its message and a ReloadAction bound to the same view model.
 * The argument is cast to Throwable, so an argument of any other type throws ClassCastException.
 */
package unnamed;

import app.chat.input.callbacks.ReloadAction;
import app.util.UtilsKt;
import app.ui.observer.ScreenState.ErrorDialogState;
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage;
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatInputErrorHandler extends Lambda implements Function1 {
    public final Object viewModel;
    public final int variant;

    public ChatInputErrorHandler(int variant, Object viewModel) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        switch (this.variant) {
            case 0: {
                final Throwable it = (Throwable) error;
                // Default-argument variant: mask 2 leaves the third parameter at its default
                app.util.TrackerLoggingKt.logThrowable(((ChatInputViewModel) this.viewModel).getTracker(), it);
                return Unit.INSTANCE;
            }
            case 1: {
                final Throwable it2 = (Throwable) error;
                ((ChatInputViewModel) this.viewModel).errorDialogEvent.postValue(new ErrorDialogState(new ThrowableMessage(it2), new ReloadAction((ChatInputViewModel) this.viewModel)));
                return Unit.INSTANCE;
            }
            default: {
                // A variant other than 0 or 1 raises NullPointerException from throw null.
                throw null;
            }
        }
    }
}
