/*
 * Zero-argument callback for a TextBooksViewModel: variant 0 calls refreshAll and variant 1 emits
 * the event returned by getMessages, each returning Unit.INSTANCE.
 */
package unnamed;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextBooksRefresh extends Lambda implements Function0 {
    public final Object viewModel;
    public final int variant;

    public TextBooksRefresh(int variant, Object viewModel) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The view model is cast on each call, so a value of another type throws
        // ClassCastException. A variant besides 0 and 1 raises NullPointerException from throw
        // null.
        switch (this.variant) {
            case 0: {
                ((TextBooksViewModel) this.viewModel).refreshAll();
                return Unit.INSTANCE;
            }
            case 1: {
                ((TextBooksViewModel) this.viewModel).getMessages().emit();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
