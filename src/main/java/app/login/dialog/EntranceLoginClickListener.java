/*
 * Click handler on the entrance screen that records a login tap with the presenter's tracker and
 * then asks the presenter's view to show the onboarding loading state.
 */
package app.login.dialog;

import android.view.View;

import app.analytics.event.LoginTopClickedEvent;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceFragment;

public final class EntranceLoginClickListener implements View.OnClickListener {

    public final EntranceFragment fragment;

    public EntranceLoginClickListener(EntranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EntranceFragment fragment = this.fragment;

        int requestCode = EntranceFragment.requestCode;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The presenter is fetched from the fragment on each click rather than stored in this
        // handler.
        OnboardingPresenter onboardingPresenter = fragment.getPresenter();

        onboardingPresenter.tracker.setUserId("【タップ】ログイン");
        // Tracking runs before the view check, so the event is logged even when the view is not
        // yet set and the next step throws.
        onboardingPresenter.tracker.logEventType(LoginTopClickedEvent.INSTANCE);
        OnboardingView view = onboardingPresenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.showOnboardingLoading();
    }
}
