/*
 * On a tap, starts the subscription tap work as a coroutine in the fragment's view model scope.
 * The work therefore outlives the click callback and is cancelled when that view model is cleared.
 */
package app.iab.purchase;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.Objects;
import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionFragment;
import jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel;

public final class IabSubscriptionClickListener implements View.OnClickListener {
    public final IabSubscriptionFragment fragment;

    @Override
    public final void onClick(View view) {
        IabSubscriptionViewModel model = fragment.getViewModel();
        // Fails fast with a NullPointerException if the fragment returns no view model.
        Objects.requireNonNull(model);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IabSubscriptionTapBlock(model, null));
    }

    /**
     * @param fragment ui
     */
    public IabSubscriptionClickListener(IabSubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
