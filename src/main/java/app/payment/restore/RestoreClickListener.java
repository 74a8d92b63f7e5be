/*
 * Starts the restore tap work as a coroutine in the fragment's view model scope, so the work is
 * tied to the view model's lifetime and not to the click.
 */
package app.payment.restore;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.Objects;
import jp.prideno.ecp.android.payment.ui.restore.RestoreFragment;
import jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel;

public final class RestoreClickListener implements View.OnClickListener {
    public final RestoreFragment fragment;

    @Override
    public final void onClick(View view) {
        RestoreViewModel model = fragment.getViewModel();
        // Throws a NullPointerException right away if the fragment has no view model, before any
        // coroutine is launched.
        Objects.requireNonNull(model);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreTapBlock(model, null));
    }

    /**
     * @param fragment click対象ui
     */
    public RestoreClickListener(RestoreFragment fragment) {
        this.fragment = fragment;
    }
}
