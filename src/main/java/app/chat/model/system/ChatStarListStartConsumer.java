package app.chat.model.system;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the star list loading flag on when it receives a value. The value is cast but not
 * otherwise read.
 */
public final class ChatStarListStartConsumer implements b1.a.i.d.e {
    public final ChatStarListViewModel viewModel;

    @Override
    public final void c(Object value) {
        BaseLdViewModel viewModel = this.viewModel;
        b1.a.i.c.c disposable = (b1.a.i.c.c) value;
        Intrinsics.e(viewModel, "this$0");
        viewModel.loading.j(Boolean.TRUE);
    }

    public ChatStarListStartConsumer(ChatStarListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
