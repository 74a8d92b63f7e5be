package app.chat.model.system;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the star list loading flag to true on every value received. The value is cast but never
 * read.
 */
public final class ChatStarListLoadedConsumer implements b1.a.i.d.e {
    public final ChatStarListViewModel viewModel;

    @Override
    public final void c(Object value) {
        BaseLdViewModel viewModel = this.viewModel;
        b1.a.i.c.c disposable = (b1.a.i.c.c) value;
        Intrinsics.e(viewModel, "this$0");
        viewModel.loading.j(Boolean.TRUE);
    }

    public ChatStarListLoadedConsumer(ChatStarListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
