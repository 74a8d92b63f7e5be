/*
 * Click handler on the usage guide settings screen that calls the presenter listener's onAttached,
 * passing the presenter's view and tracker.
 */
package app.tutorial.presenter;

import android.view.View;

import jp.prideno.ecp.android.ui.coaching.usageGuide.setting.UsageGuideSettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UsageSettingResetListener implements View.OnClickListener {
    public final UsageGuideSettingFragment fragment;

    public UsageSettingResetListener(UsageGuideSettingFragment usageGuideSettingFragment) {
        this.fragment = usageGuideSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        UsageGuideSettingFragment usageGuideSettingFragment = this.fragment;
        int typeId = UsageGuideSettingFragment.typeId;
        Intrinsics.checkNotNullParameter(usageGuideSettingFragment, "this$0");
        TutorialViewPresenter presenter = usageGuideSettingFragment.getPresenter();
        PresenterListener presenterListener = presenter.listener;
        // The listener is a late-set presenter property. A click before it is assigned throws
        // UninitializedPropertyAccessException.
        if (presenterListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        PresenterView settingView = presenter.view;
        // The view is checked only after the listener, so an unset listener is reported first. An
        // unset view also throws UninitializedPropertyAccessException.
        if (settingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The tracker is passed as stored and is not checked here.
        presenterListener.onAttached(settingView, presenter.tracker);
    }
}
