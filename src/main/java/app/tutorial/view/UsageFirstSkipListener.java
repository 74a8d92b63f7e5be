/*
 * Click handler for the first usage guide dialog that reports onDismissed to the presenter's
 * listener with the presenter's view.
 */
package app.tutorial.view;

import android.view.View;

import jp.prideno.ecp.android.ui.coaching.usageGuide.firstGuide.UsageFirstGuideDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UsageFirstSkipListener implements View.OnClickListener {
    public final UsageFirstGuideDialog dialog;

    public UsageFirstSkipListener(UsageFirstGuideDialog usageFirstGuideDialog) {
        this.dialog = usageFirstGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        UsageFirstGuideDialog usageFirstGuideDialog = this.dialog;
        int typeId = UsageFirstGuideDialog.typeId;
        Intrinsics.checkNotNullParameter(usageFirstGuideDialog, "this$0");
        TutorialCoordinator coordinator = usageFirstGuideDialog.getPresenter();
        TutorialListener tutorialListener = coordinator.listener;
        // The listener is a late-set property. Clicking before it is assigned throws
        // UninitializedPropertyAccessException instead of notifying anyone.
        if (tutorialListener != null) {
            tutorialListener.onDismissed(coordinator.getView());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
    }
}
