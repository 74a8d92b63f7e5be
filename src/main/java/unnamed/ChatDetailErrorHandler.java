/*
 * Error callback that wraps the received Throwable in a Failure and posts it as a ViewEvent, with
 * a null second argument, to the events of the bound ChatDetailViewModel. Kinds 0 and 1 run
 * identical code, and any other kind throws a NullPointerException.
 */
package unnamed;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

import app.client.android.core.common.view.state.event.ViewEvent;
import app.client.android.core.common.view.state.event.type.Failure;

public final class ChatDetailErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Cast to ChatDetailViewModel on each call, so a value of the wrong type fails only when an
     * error is delivered.
     */
    public final Object viewModel;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Throwable it = (Throwable) obj;
                // A null Throwable is rejected here, before any event is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                ((ChatDetailViewModel) this.viewModel).events.j(new ViewEvent(new Failure(it), null));
                return kotlin.Unit.INSTANCE;
            }
            throw null;
        }
        Throwable it2 = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        ((ChatDetailViewModel) this.viewModel).events.j(new ViewEvent(new Failure(it2), null));
        return kotlin.Unit.INSTANCE;
    }

    public ChatDetailErrorHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.viewModel = obj;
    }
}
