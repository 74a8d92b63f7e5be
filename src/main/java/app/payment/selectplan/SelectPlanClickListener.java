/*
 * Click handler that starts a SelectPlanRestoreContinuation coroutine in the view model scope of
 * the select-plan fragment.
 */
package app.payment.selectplan;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanFragment;
import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel;

public final class SelectPlanClickListener implements View.OnClickListener {
    public final SelectPlanFragment fragment;

    public SelectPlanClickListener(SelectPlanFragment selectPlanFragment) {
        this.fragment = selectPlanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectPlanFragment selectPlanFragment = this.fragment;
        int i = SelectPlanFragment.defaultIndex;
        SelectPlanViewModel viewModel = selectPlanFragment.getViewModel();
        // Because the coroutine is launched in viewModelScope with the default context and start
        // mode, it runs on that scope's dispatcher and is cancelled when the view model is
        // cleared, not when the fragment's view is destroyed.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectPlanRestoreContinuation(viewModel, null));
    }
}
