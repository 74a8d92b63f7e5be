package app.payment.restore;

import android.view.View;
import app.login.dialog.CollectionUtils;
import java.util.Objects;
import jp.prideno.ecp.android.payment.ui.restore.RestoreFragment;
import jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel;

public final class RestoreClickListener implements View.OnClickListener {
    public final RestoreFragment fragment;

    @Override
    public final void onClick(View view) {
        RestoreViewModel model = fragment.getViewModel();
        // Throws NullPointerException before launch if the fragment has no view model.
        Objects.requireNonNull(model);
        // Each tap launches a new RestoreTapBlock, so repeated taps start repeated runs.
        CollectionUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, 0, new RestoreTapBlock(model, null), 3, null);
    }

    /**
     * @param fragment click対象ui
     */
    public RestoreClickListener(RestoreFragment fragment) {
        this.fragment = fragment;
    }
}
