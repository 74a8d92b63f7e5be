package unnamed;

import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;

import app.client.android.core.common.view.state.event.ViewEvent;
import app.client.android.core.common.view.state.event.type.Failure;

/**
 * Both kinds do the same thing: the throwable is wrapped in a Failure and posted to the view
 * model's events. Any other kind throws a NullPointerException.
 */
public final class ChatDetailErrorHandler extends d1.n.c.k implements d1.n.b.l {
    public final int kind;
    public final Object viewModel;

    @Override
    public final Object f(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Throwable it = (Throwable) obj;
                d1.n.c.j.e(it, "it");
                ((ChatDetailViewModel) this.viewModel).events.j(new ViewEvent(new Failure(it), null));
                return d1.h.a;
            }
            throw null;
        }
        // The second ViewEvent argument is always null here.
        Throwable it2 = (Throwable) obj;
        d1.n.c.j.e(it2, "it");
        ((ChatDetailViewModel) this.viewModel).events.j(new ViewEvent(new Failure(it2), null));
        return d1.h.a;
    }

    public ChatDetailErrorHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.viewModel = obj;
    }
}
