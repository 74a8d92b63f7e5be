/*
 * Subscription callback that marks the note view model as loading by posting true to its loading
 * LiveData. The received Disposable is only cast.
 */
package note.list;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.note.NoteViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class LoadingStartConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        BaseLdViewModel this_loading = this.viewModel;
        Disposable it = (Disposable) value;
        Intrinsics.checkNotNullParameter(this_loading, "this$0");
        // postValue delivers on the main thread, so the subscribing thread does not matter.
        this_loading.loading.postValue(true);

        return;
    }
    public LoadingStartConsumer(NoteViewModel viewModel) {
        this.viewModel = viewModel;
    }
    public final NoteViewModel viewModel;
}
