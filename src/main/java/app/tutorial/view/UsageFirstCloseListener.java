/*
 * Click handler for the first usage guide dialog that closes the view held by the dialog's
 * presenter.
 */
package app.tutorial.view;

import android.view.View;

import jp.prideno.ecp.android.ui.coaching.usageGuide.firstGuide.UsageFirstGuideDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UsageFirstCloseListener implements View.OnClickListener {
    public final UsageFirstGuideDialog dialog;

    public UsageFirstCloseListener(UsageFirstGuideDialog usageFirstGuideDialog) {
        this.dialog = usageFirstGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        UsageFirstGuideDialog usageFirstGuideDialog = this.dialog;
        int typeId = UsageFirstGuideDialog.typeId;
        Intrinsics.checkNotNullParameter(usageFirstGuideDialog, "this$0");
        // Only the view is closed. The presenter listener is not notified, unlike the detail and
        // skip handlers.
        usageFirstGuideDialog.getPresenter().getView().close();
    }
}
