/*
 * Terminal action that posts false to the note view model's loading LiveData, clearing the flag
 * that the start consumers raise.
 */
package note.list;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.ui.note.NoteViewModel;
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel;

public final class LoadingStopAction implements Action {

    @Override
    public final void run() {
        BaseLdViewModel this_loading = this.viewModel;
        Intrinsics.checkNotNullParameter(this_loading, "this$0");
        // Posted rather than set, so the action may run on a worker thread; only the latest posted
        // value is delivered.
        this_loading.loading.postValue(false);

        return;
    }
    public LoadingStopAction(NoteViewModel viewModel) {
        this.viewModel = viewModel;
    }
    public final NoteViewModel viewModel;
}
